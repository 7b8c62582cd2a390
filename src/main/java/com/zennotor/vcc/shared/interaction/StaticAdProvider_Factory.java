package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Creates StaticAdProvider objects from 4 providers, resolved on every get().
 */
public final class StaticAdProvider_Factory implements Factory<StaticAdProvider> {
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<SessionObject> sessionObjectProvider;

  public StaticAdProvider_Factory(Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<IClientOperationService> clientOperationServiceProvider, Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<SessionObject> sessionObjectProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public StaticAdProvider get() {
    return new StaticAdProvider(interactionEventAggregatorProvider.get(), clientOperationServiceProvider.get(), clientApplicationConfigurationProvider.get(), sessionObjectProvider.get());
  }

  public static StaticAdProvider_Factory create(Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<IClientOperationService> clientOperationServiceProvider, Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<SessionObject> sessionObjectProvider) {
    return new StaticAdProvider_Factory(interactionEventAggregatorProvider, clientOperationServiceProvider, clientApplicationConfigurationProvider, sessionObjectProvider);
  }
}
