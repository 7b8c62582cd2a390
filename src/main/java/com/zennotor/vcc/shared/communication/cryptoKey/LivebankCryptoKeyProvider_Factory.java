/*
 * Supplies LivebankCryptoKeyProvider instances to the injection framework, passing in the crypto
 * keys service and the interaction object from its two stored providers. Nothing is cached: each
 * get() asks both providers again and builds a new object. The static create() wraps the same two
 * providers in a new factory.
 */
package com.zennotor.vcc.shared.communication.cryptoKey;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LivebankCryptoKeyProvider objects from 2 providers, resolved on every get().
 */
public final class LivebankCryptoKeyProvider_Factory implements Factory<LivebankCryptoKeyProvider> {
  public final Provider<ICryptoKeysService> cryptoKeysServiceProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankCryptoKeyProvider_Factory(Provider<ICryptoKeysService> cryptoKeysServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.cryptoKeysServiceProvider = cryptoKeysServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankCryptoKeyProvider get() {
    // The service comes first and the interaction object second, matching the constructor's
    // parameter order.
    return new LivebankCryptoKeyProvider(cryptoKeysServiceProvider.get(),
        interactionObjectProvider.get());
  }

  public static LivebankCryptoKeyProvider_Factory create(
      Provider<ICryptoKeysService> cryptoKeysServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankCryptoKeyProvider_Factory(cryptoKeysServiceProvider,
        interactionObjectProvider);
  }
}
