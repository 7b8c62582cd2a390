/*
 * Exposes StreamsModule.provideInteractionTypeChangedEventStream as a factory of
 * Observable<InteractionTypeChangedEvent>. get() resolves an InteractionEventAggregator from its
 * provider, passes it to the module method and insists on a non-null stream. The static proxy
 * offers the same call for an aggregator obtained elsewhere. No stream is stored, so repeated
 * calls invoke the module again.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideInteractionTypeChangedEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideInteractionTypeChangedEventStreamFactory implements Factory<Observable<InteractionTypeChangedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved anew for each get(); its result is handed straight to the module.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideInteractionTypeChangedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Throws NullPointerException with the message below if the module yields null.
   */
  @Override
  public Observable<InteractionTypeChangedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideInteractionTypeChangedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; null arguments are not rejected and surface only in get().
   */
  public static StreamsModule_ProvideInteractionTypeChangedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInteractionTypeChangedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Takes an already resolved aggregator; the null check matches get().
   */
  public static Observable<InteractionTypeChangedEvent> proxyProvideInteractionTypeChangedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideInteractionTypeChangedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
