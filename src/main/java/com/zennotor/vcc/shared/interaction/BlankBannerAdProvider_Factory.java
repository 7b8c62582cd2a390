/*
 * Supplies BlankBannerAdProvider to the injection graph. The constructor or the static create
 * stores four providers. Each get() pulls an event aggregator, a client operation service, a
 * configuration provider and a session object, in that order, and passes them to the provider's
 * constructor. Because the providers are asked again on each call, whether instances are shared
 * depends on how those providers are scoped.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

/**
 * Creates BlankBannerAdProvider objects from 4 providers, resolved on every get().
 */
public final class BlankBannerAdProvider_Factory implements Factory<BlankBannerAdProvider> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * ISessionObject lives in this package, so it needs no import.
   */
  public final Provider<ISessionObject> sessionObjectProvider;

  public BlankBannerAdProvider_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public BlankBannerAdProvider get() {
    // Argument order must match the BlankBannerAdProvider constructor; the four types all differ,
    // so a swapped pair fails to compile.
    return new BlankBannerAdProvider(interactionEventAggregatorProvider.get(),
        clientOperationServiceProvider.get(), clientApplicationConfigurationProvider.get(),
        sessionObjectProvider.get());
  }

  /**
   * Static form of the constructor, taking the same four providers in the same order.
   */
  public static BlankBannerAdProvider_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    return new BlankBannerAdProvider_Factory(interactionEventAggregatorProvider,
        clientOperationServiceProvider, clientApplicationConfigurationProvider,
        sessionObjectProvider);
  }
}
