package com.zennotor.vcc.android.webrtc.providers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.TimeProvider;

/**
 * Creates WebRtcTurnAuthenticationProvider objects from 3 providers, resolved on every get().
 */
public final class WebRtcTurnAuthenticationProvider_Factory implements Factory<WebRtcTurnAuthenticationProvider> {
  public final Provider<InteractionObject> interactionObjectProvider;

  public final Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  public final Provider<TimeProvider> timeProvider;

  public WebRtcTurnAuthenticationProvider_Factory(Provider<InteractionObject> interactionObjectProvider, Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider, Provider<TimeProvider> timeProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.livebankWebRtcTurnUrlManagerProvider = livebankWebRtcTurnUrlManagerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public WebRtcTurnAuthenticationProvider get() {
    return new WebRtcTurnAuthenticationProvider(interactionObjectProvider.get(), livebankWebRtcTurnUrlManagerProvider.get(), timeProvider.get());
  }

  public static WebRtcTurnAuthenticationProvider_Factory create(Provider<InteractionObject> interactionObjectProvider, Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider, Provider<TimeProvider> timeProvider) {
    return new WebRtcTurnAuthenticationProvider_Factory(interactionObjectProvider, livebankWebRtcTurnUrlManagerProvider, timeProvider);
  }
}
