/*
 * Builds LivebankInteractionCallsProvider instances for the dependency injection graph from one
 * provider of LivebankInteractionNetworking. Each get() creates a new calls provider around
 * whatever networking object the provider returns at that moment, and create() is the static form
 * of the constructor.
 */
package com.zennotor.vcc.android.components.interaction.networking;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates LivebankInteractionCallsProvider objects from 1 provider, resolved on every get().
 */
public final class LivebankInteractionCallsProvider_Factory implements Factory<LivebankInteractionCallsProvider> {
  public final Provider<LivebankInteractionNetworking> interactionNetworkingProvider;

  public LivebankInteractionCallsProvider_Factory(
      Provider<LivebankInteractionNetworking> interactionNetworkingProvider) {
    this.interactionNetworkingProvider = interactionNetworkingProvider;
  }

  @Override
  public LivebankInteractionCallsProvider get() {
    // Whether separate calls providers share one networking object depends only on how
    // interactionNetworkingProvider is scoped.
    return new LivebankInteractionCallsProvider(interactionNetworkingProvider.get());
  }

  public static LivebankInteractionCallsProvider_Factory create(
      Provider<LivebankInteractionNetworking> interactionNetworkingProvider) {
    return new LivebankInteractionCallsProvider_Factory(interactionNetworkingProvider);
  }
}
