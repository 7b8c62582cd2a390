/*
 * Builds a new AuthorizationManager on each get() from the values its three providers return. They
 * are passed in the order client operation service, authorization events, hold events. create
 * wraps the constructor.
 */
package com.zennotor.vcc.business.authentication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;

/**
 * Creates AuthorizationManager objects from 3 providers, resolved on every get().
 */
public final class AuthorizationManager_Factory implements Factory<AuthorizationManager> {
  /**
   * Kept as providers and resolved only in get, so constructing the factory calls none of them.
   */
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<AuthorizationEventsProvider> authorizationEventsProvider;

  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public AuthorizationManager_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<AuthorizationEventsProvider> authorizationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.authorizationEventsProvider = authorizationEventsProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
  }

  @Override
  public AuthorizationManager get() {
    // No instance is kept here, so two calls to get give two separate managers, each built from
    // the providers' current values.
    return new AuthorizationManager(clientOperationServiceProvider.get(),
        authorizationEventsProvider.get(), interactionHoldEventsProvider.get());
  }

  public static AuthorizationManager_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<AuthorizationEventsProvider> authorizationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider) {
    return new AuthorizationManager_Factory(clientOperationServiceProvider,
        authorizationEventsProvider, interactionHoldEventsProvider);
  }
}
