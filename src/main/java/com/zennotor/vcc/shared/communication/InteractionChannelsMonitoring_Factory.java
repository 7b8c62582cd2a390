/*
 * Supplies the dependency-injection graph with InteractionChannelsMonitoring instances. The four
 * providers are stored at construction, and each get() pulls one value from every provider and
 * passes them to the constructor in a fixed order. Nothing is cached here, so whether get() hands
 * out fresh or shared collaborators depends entirely on the providers given in. The static
 * create() takes the same four providers and forwards them to the constructor.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates InteractionChannelsMonitoring objects from 4 providers, resolved on every get().
 */
public final class InteractionChannelsMonitoring_Factory implements Factory<InteractionChannelsMonitoring> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public InteractionChannelsMonitoring_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  @Override
  public InteractionChannelsMonitoring get() {
    // The providers are resolved left to right in the constructor's parameter order, so if one of
    // them throws, the providers after it are never asked and no monitoring object is built.
    return new InteractionChannelsMonitoring(interactionEventAggregatorProvider.get(),
        interactionObjectProvider.get(), mediaServiceProxyProvider.get(),
        webRtcControllerProvider.get());
  }

  public static InteractionChannelsMonitoring_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new InteractionChannelsMonitoring_Factory(interactionEventAggregatorProvider,
        interactionObjectProvider, mediaServiceProxyProvider, webRtcControllerProvider);
  }
}
