/*
 * Produces the ChangeInteractionTypeEvent stream from
 * StreamsModule.provideChangeInteractionTypeEventStream, feeding it an InteractionEventAggregator
 * fetched from a provider. The module and provider are fixed at construction, while each get()
 * fetches the aggregator and calls the module again with no caching. A null result is turned into
 * an exception, and the static proxy applies the same check when the aggregator is supplied
 * directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideChangeInteractionTypeEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideChangeInteractionTypeEventStreamFactory implements Factory<Observable<ChangeInteractionTypeEvent>> {
  public final StreamsModule module;

  /**
   * Queried on every get(), so it decides whether callers share one aggregator or receive fresh
   * ones.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideChangeInteractionTypeEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ChangeInteractionTypeEvent> get() {
    // The aggregator lookup runs first as the argument, then the module call; a null stream throws
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideChangeInteractionTypeEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideChangeInteractionTypeEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideChangeInteractionTypeEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Takes a resolved aggregator instead of a Provider, with the same null rule as get().
   */
  public static Observable<ChangeInteractionTypeEvent> proxyProvideChangeInteractionTypeEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideChangeInteractionTypeEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
