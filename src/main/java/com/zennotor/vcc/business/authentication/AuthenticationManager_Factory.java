/*
 * Builds a new AuthenticationManager on each get() by asking all five providers for a value and
 * passing the values to the constructor in its parameter order. get itself keeps no instance, so
 * every call constructs a manager whose init subscribes to the event streams again. create is a
 * static shortcut for the constructor and stores the same providers.
 */
package com.zennotor.vcc.business.authentication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates AuthenticationManager objects from 5 providers, resolved on every get().
 */
public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  /**
   * Only providers are stored, not their values; nothing is resolved until get, so constructing
   * the factory calls none of them.
   */
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public AuthenticationManager_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.authenticationEventsProvider = authenticationEventsProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public AuthenticationManager get() {
    // The order follows the AuthenticationManager constructor: client operation service,
    // authentication events, hold events, event aggregator, interaction object. Each argument is a
    // distinct type, so swapping two would not compile.
    return new AuthenticationManager(clientOperationServiceProvider.get(),
        authenticationEventsProvider.get(), interactionHoldEventsProvider.get(),
        interactionEventAggregatorProvider.get(), interactionObjectProvider.get());
  }

  public static AuthenticationManager_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    // Equivalent to the constructor; it lets callers obtain a factory through a static method.
    return new AuthenticationManager_Factory(clientOperationServiceProvider,
        authenticationEventsProvider, interactionHoldEventsProvider,
        interactionEventAggregatorProvider, interactionObjectProvider);
  }
}
