/*
 * Supplies ClientUpgradeService objects to dependency injection, handing the constructor the
 * interaction operations service from its one provider.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

/**
 * Creates ClientUpgradeService objects from 1 provider, resolved on every get().
 */
public final class ClientUpgradeService_Factory implements Factory<ClientUpgradeService> {
  public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public ClientUpgradeService_Factory(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider) {
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
  }

  @Override
  public ClientUpgradeService get() {
    // The provider is called only here, never by create or the constructor, so a failure to obtain
    // the service surfaces from get.
    return new ClientUpgradeService(interactionOperationsServiceProvider.get());
  }

  public static ClientUpgradeService_Factory create(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider) {
    // Equivalent to calling the constructor.
    return new ClientUpgradeService_Factory(interactionOperationsServiceProvider);
  }
}
