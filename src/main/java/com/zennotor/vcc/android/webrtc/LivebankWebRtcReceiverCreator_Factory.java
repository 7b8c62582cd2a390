/*
 * Builds a LivebankWebRtcReceiverCreator from eleven stored providers. The constructor and
 * create() only keep them; get() resolves each one once, in the constructor's order, and passes
 * the values on. This factory holds every provider type that the sender creator's factory holds,
 * plus the WebRTC provider, the video state helper, the presenter and the wait-for-video delay
 * provider. As a result, each receiver creator is also handed those four. Each get() makes a new
 * receiver creator.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LivebankWebRtcReceiverCreator objects from 11 providers, resolved on every get().
 */
public final class LivebankWebRtcReceiverCreator_Factory implements Factory<LivebankWebRtcReceiverCreator> {
  /**
   * The providers are not checked at construction; a null one is only noticed when get() calls it,
   * as a NullPointerException.
   */
  public final Provider<IWebRtcProvider> webRtcProvider;

  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  /**
   * Yields a WebRtcVideoStateHelper, whose status holds the remote paused flag. Whether receiver
   * creators share one helper depends on this provider's binding.
   */
  public final Provider<WebRtcVideoStateHelper> videoStateHelperProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  /**
   * Typed to the WebRtcPresenter interface, so a provider of any implementation, such as
   * LivebankWebRtcPresenter, fits here.
   */
  public final Provider<WebRtcPresenter> webRtcPresenterProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * Resolved per get(), so each receiver creator receives the delay provider object current at
   * that call, not a delay value.
   */
  public final Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  /**
   * The parameter order differs from the sender creator factory's, even for shared types.
   * Arguments must be matched by name, not by position across the two classes.
   */
  public LivebankWebRtcReceiverCreator_Factory(Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    this.webRtcProvider = webRtcProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.videoStateHelperProvider = videoStateHelperProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.waitForVideoDelayProvider = waitForVideoDelayProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
  }

  @Override
  public LivebankWebRtcReceiverCreator get() {
    // Argument order follows LivebankWebRtcReceiverCreator's constructor, where the TURN URL
    // manager is sixth and the TURN authentication provider is eleventh. If any provider throws,
    // the values already resolved are dropped and no creator is returned.
    return new LivebankWebRtcReceiverCreator(webRtcProvider.get(), webRtcSignallingProvider.get(),
        videoStateHelperProvider.get(), webRtcObjectProvider.get(), interactionObjectProvider.get(),
        webRtcTurnUrlManagerProvider.get(), webRtcPresenterProvider.get(),
        clientApplicationConfigurationProvider.get(), waitForVideoDelayProvider.get(),
        interactionEventAggregatorProvider.get(), webRtcTurnAuthenticationProvider.get());
  }

  /**
   * Static entry point identical to the constructor.
   */
  public static LivebankWebRtcReceiverCreator_Factory create(
      Provider<IWebRtcProvider> webRtcProvider, Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    return new LivebankWebRtcReceiverCreator_Factory(webRtcProvider, webRtcSignallingProvider,
        videoStateHelperProvider, webRtcObjectProvider, interactionObjectProvider,
        webRtcTurnUrlManagerProvider, webRtcPresenterProvider,
        clientApplicationConfigurationProvider, waitForVideoDelayProvider,
        interactionEventAggregatorProvider, webRtcTurnAuthenticationProvider);
  }
}
