/*
 * Builds a LivebankWebRtcSenderCreator from seven stored providers, each resolved once per get()
 * in the order the sender creator's constructor expects. Every provider type here also appears in
 * the receiver creator's factory. This one lacks the WebRTC provider, presenter, video state
 * helper and video delay provider, so none of those four is passed to a sender creator.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LivebankWebRtcSenderCreator objects from 7 providers, resolved on every get().
 */
public final class LivebankWebRtcSenderCreator_Factory implements Factory<LivebankWebRtcSenderCreator> {
  /**
   * This provider is first here but last in the receiver creator factory; the two factories order
   * their shared providers differently.
   */
  public final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Both creator factories take the same WebRtcObject type that LivebankWebRtcPresenter_Factory
   * uses. Whether they get one shared object depends on the bound provider, not on this class.
   */
  public final Provider<WebRtcObject> webRtcObjectProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Signalling comes last here but second in the receiver creator factory.
   */
  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  /**
   * Keeps the providers without resolving or checking them; a null one only fails once get() calls
   * it.
   */
  public LivebankWebRtcSenderCreator_Factory(
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider) {
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
  }

  @Override
  public LivebankWebRtcSenderCreator get() {
    // Arguments are evaluated left to right. If one provider throws, no sender creator is built
    // and the exception reaches the caller.
    return new LivebankWebRtcSenderCreator(webRtcTurnAuthenticationProvider.get(),
        interactionObjectProvider.get(), webRtcObjectProvider.get(),
        clientApplicationConfigurationProvider.get(), webRtcTurnUrlManagerProvider.get(),
        interactionEventAggregatorProvider.get(), webRtcSignallingProvider.get());
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static LivebankWebRtcSenderCreator_Factory create(
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider) {
    return new LivebankWebRtcSenderCreator_Factory(webRtcTurnAuthenticationProvider,
        interactionObjectProvider, webRtcObjectProvider, clientApplicationConfigurationProvider,
        webRtcTurnUrlManagerProvider, interactionEventAggregatorProvider, webRtcSignallingProvider);
  }
}
