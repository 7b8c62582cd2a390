/*
 * Builds a LivebankInteractionStateProvider from a single event aggregator provider. The provider
 * is stored at construction and asked for its instance only inside get().
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Creates LivebankInteractionStateProvider objects from 1 provider, resolved on every get().
 */
public final class LivebankInteractionStateProvider_Factory implements Factory<LivebankInteractionStateProvider> {
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public LivebankInteractionStateProvider_Factory(
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public LivebankInteractionStateProvider get() {
    // Each call yields a new state provider. Nothing is cached here, so whether it shares its
    // event aggregator with earlier ones depends on how that provider is bound.
    return new LivebankInteractionStateProvider(interactionEventAggregatorProvider.get());
  }

  public static LivebankInteractionStateProvider_Factory create(
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LivebankInteractionStateProvider_Factory(interactionEventAggregatorProvider);
  }
}
