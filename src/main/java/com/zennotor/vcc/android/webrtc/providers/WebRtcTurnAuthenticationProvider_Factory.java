/*
 * Builds WebRtcTurnAuthenticationProvider instances for the injection graph from providers of the
 * interaction object, the TURN url manager and the time source. The constructor or create only
 * stores the providers, and get resolves all three on each call.
 */
package com.zennotor.vcc.android.webrtc.providers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

/**
 * Creates WebRtcTurnAuthenticationProvider objects from 3 providers, resolved on every get().
 */
public final class WebRtcTurnAuthenticationProvider_Factory implements Factory<WebRtcTurnAuthenticationProvider> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<LivebankWebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  /**
   * Holds a Provider like the other fields. Its resolved time source supplies the default
   * credential expiry: current seconds plus 86400.
   */
  public final Provider<ITimeProvider> timeProvider;

  public WebRtcTurnAuthenticationProvider_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<LivebankWebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<ITimeProvider> timeProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public WebRtcTurnAuthenticationProvider get() {
    // Each call builds an object with its own per-source counters. Peer connection ids from a
    // fresh instance start again at 1, so two instances can hand out the same id for one source.
    return new WebRtcTurnAuthenticationProvider(interactionObjectProvider.get(),
        webRtcTurnUrlManagerProvider.get(), timeProvider.get());
  }

  public static WebRtcTurnAuthenticationProvider_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<LivebankWebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<ITimeProvider> timeProvider) {
    return new WebRtcTurnAuthenticationProvider_Factory(interactionObjectProvider,
        webRtcTurnUrlManagerProvider, timeProvider);
  }
}
