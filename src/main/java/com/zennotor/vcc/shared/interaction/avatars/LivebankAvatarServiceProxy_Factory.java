/*
 * Builds the avatar service proxy for dependency injection from three services: client operations,
 * customer avatars and avatars. The constructor and create only store the providers; each get
 * resolves them and passes the three values positionally to the proxy's constructor.
 */
package com.zennotor.vcc.shared.interaction.avatars;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;

/**
 * Creates LivebankAvatarServiceProxy objects from 3 providers, resolved on every get().
 */
public final class LivebankAvatarServiceProxy_Factory implements Factory<LivebankAvatarServiceProxy> {
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * Customer avatars and avatars come from separate services through separate providers, so each
   * can be bound on its own.
   */
  public final Provider<ICustomerAvatarsService> customerAvatarsServiceProvider;

  public final Provider<IAvatarsService> avatarsServiceProvider;

  public LivebankAvatarServiceProxy_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ICustomerAvatarsService> customerAvatarsServiceProvider,
      Provider<IAvatarsService> avatarsServiceProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.customerAvatarsServiceProvider = customerAvatarsServiceProvider;
    this.avatarsServiceProvider = avatarsServiceProvider;
  }

  @Override
  public LivebankAvatarServiceProxy get() {
    // Resolved left to right; a provider that throws makes get fail with no proxy built.
    return new LivebankAvatarServiceProxy(clientOperationServiceProvider.get(),
        customerAvatarsServiceProvider.get(), avatarsServiceProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved yet.
   */
  public static LivebankAvatarServiceProxy_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ICustomerAvatarsService> customerAvatarsServiceProvider,
      Provider<IAvatarsService> avatarsServiceProvider) {
    return new LivebankAvatarServiceProxy_Factory(clientOperationServiceProvider,
        customerAvatarsServiceProvider, avatarsServiceProvider);
  }
}
