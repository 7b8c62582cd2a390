/*
 * Builds the static ad provider for dependency injection. The constructor and create only keep the
 * four providers, and get asks each for a value and hands the values positionally to the static ad
 * provider's constructor. That constructor subscribes to the authentication summary stream, so
 * each object get returns has a subscription of its own.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

/**
 * Creates StaticAdProvider objects from 4 providers, resolved on every get().
 */
public final class StaticAdProvider_Factory implements Factory<StaticAdProvider> {
  public final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  /**
   * Whatever service this provider yields is the one that every later loadStaticAd download goes
   * through.
   */
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * The session object is read lazily, on each availability check, not when the static ad provider
   * is built.
   */
  public final Provider<ISessionObject> sessionObjectProvider;

  public StaticAdProvider_Factory(
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    this.authenticationEventsProvider = authenticationEventsProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public StaticAdProvider get() {
    // Arguments are resolved left to right, authentication events first; if any provider throws,
    // get throws and nothing is built.
    return new StaticAdProvider(authenticationEventsProvider.get(),
        clientOperationServiceProvider.get(), clientApplicationConfigurationProvider.get(),
        sessionObjectProvider.get());
  }

  /**
   * Same as the public constructor; nothing is resolved until get runs.
   */
  public static StaticAdProvider_Factory create(
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    return new StaticAdProvider_Factory(authenticationEventsProvider,
        clientOperationServiceProvider, clientApplicationConfigurationProvider,
        sessionObjectProvider);
  }
}
