/*
 * Provides the InitializationLogicEvent stream by calling
 * StreamsModule.provideInitializationLogicEventStream with an InteractionEventAggregator obtained
 * from a provider. Each get() performs a new lookup and module call, since nothing is cached
 * between calls. A null from the module becomes an exception, and the static proxy does the same
 * checked call for a caller that already holds an aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideInitializationLogicEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideInitializationLogicEventStreamFactory implements Factory<Observable<InitializationLogicEvent>> {
  public final StreamsModule module;

  /**
   * Consulted once per get(), so the aggregator is resolved only when a stream is requested.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideInitializationLogicEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<InitializationLogicEvent> get() {
    // The aggregator lookup runs first as the argument; a null stream throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInitializationLogicEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor and validates nothing, so a null module or provider surfaces only at
   * get().
   */
  public static StreamsModule_ProvideInitializationLogicEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInitializationLogicEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Works from a resolved aggregator rather than the Provider, and applies the same null rule.
   */
  public static Observable<InitializationLogicEvent> proxyProvideInitializationLogicEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideInitializationLogicEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
