/*
 * Builds TcpChannelModifierFactory objects for the injection framework from three stored
 * providers: the client application configuration, the interaction event aggregator and the media
 * server communication configuration. Each call to get() resolves all three providers afresh and
 * constructs a new object. This factory keeps no instance, so holding it does not by itself yield
 * one shared object.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IMediaServerCommunicationConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

/**
 * Creates TcpChannelModifierFactory objects from 3 providers, resolved on every get().
 */
public final class TcpChannelModifierFactory_Factory implements Factory<TcpChannelModifierFactory> {
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IMediaServerCommunicationConfiguration> mediaServerCommunicationConfigurationProvider;

  public TcpChannelModifierFactory_Factory(
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IMediaServerCommunicationConfiguration> mediaServerCommunicationConfigurationProvider) {
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.mediaServerCommunicationConfigurationProvider = mediaServerCommunicationConfigurationProvider;
  }

  @Override
  public TcpChannelModifierFactory get() {
    // The arguments follow the constructor's parameter order, and the providers are resolved in
    // that same order.
    return new TcpChannelModifierFactory(clientApplicationConfigurationProvider.get(),
        interactionEventAggregatorProvider.get(),
        mediaServerCommunicationConfigurationProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same three providers in the same order.
   */
  public static TcpChannelModifierFactory_Factory create(
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IMediaServerCommunicationConfiguration> mediaServerCommunicationConfigurationProvider) {
    return new TcpChannelModifierFactory_Factory(clientApplicationConfigurationProvider,
        interactionEventAggregatorProvider, mediaServerCommunicationConfigurationProvider);
  }
}
