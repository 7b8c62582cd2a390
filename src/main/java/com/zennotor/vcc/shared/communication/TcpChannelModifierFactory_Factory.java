package com.zennotor.vcc.shared.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Creates TcpChannelModifierFactory objects from 3 providers, resolved on every get().
 */
public final class TcpChannelModifierFactory_Factory implements Factory<TcpChannelModifierFactory> {
  public final Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public TcpChannelModifierFactory_Factory(Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  @Override
  public TcpChannelModifierFactory get() {
    return new TcpChannelModifierFactory(clientApplicationConfigurationProvider.get(), interactionEventAggregatorProvider.get(), clientApplicationConfigurationProvider.get());
  }

  public static TcpChannelModifierFactory_Factory create(Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new TcpChannelModifierFactory_Factory(clientApplicationConfigurationProvider, interactionEventAggregatorProvider, clientApplicationConfigurationProvider);
  }
}
