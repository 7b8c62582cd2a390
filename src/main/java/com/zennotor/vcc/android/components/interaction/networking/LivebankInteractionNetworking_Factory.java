/*
 * Builds LivebankInteractionNetworking instances for the dependency injection graph. It stores
 * three providers: the interaction service, the interaction operations service and the client
 * system information. On each get() it resolves them in that order and hands the results to a new
 * networking object. create() is the static form of the constructor and takes the providers in the
 * same order, which must match the networking constructor.
 */
package com.zennotor.vcc.android.components.interaction.networking;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

/**
 * Creates LivebankInteractionNetworking objects from 3 providers, resolved on every get().
 */
public final class LivebankInteractionNetworking_Factory implements Factory<LivebankInteractionNetworking> {
  /**
   * Each of the three providers is resolved once per get(), so every new networking object
   * receives whatever instance the provider returns at that time.
   */
  public final Provider<IInteractionService> interactionServiceProvider;

  public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  public LivebankInteractionNetworking_Factory(
      Provider<IInteractionService> interactionServiceProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider) {
    this.interactionServiceProvider = interactionServiceProvider;
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.clientSystemInfoProvider = clientSystemInfoProvider;
  }

  @Override
  public LivebankInteractionNetworking get() {
    // A provider that throws ends the call before the networking object is created, and the
    // providers after it in the list are not asked.
    return new LivebankInteractionNetworking(interactionServiceProvider.get(),
        interactionOperationsServiceProvider.get(), clientSystemInfoProvider.get());
  }

  public static LivebankInteractionNetworking_Factory create(
      Provider<IInteractionService> interactionServiceProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider) {
    return new LivebankInteractionNetworking_Factory(interactionServiceProvider,
        interactionOperationsServiceProvider, clientSystemInfoProvider);
  }
}
