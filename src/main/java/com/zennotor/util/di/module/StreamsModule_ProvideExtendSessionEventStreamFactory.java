/*
 * Returns the ExtendSessionEvent stream by handing an InteractionEventAggregator, fetched from a
 * provider, to StreamsModule.provideExtendSessionEventStream. Construction only records the module
 * and provider; each get() does a fresh lookup and module call, with nothing cached. A null stream
 * is turned into an exception, and the static proxy runs the same checked call on a
 * caller-supplied aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideExtendSessionEventStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvideExtendSessionEventStreamFactory implements Factory<Observable<ExtendSessionEvent>> {
  public final StreamsModule module;

  /**
   * Queried on every get() rather than once, so it controls whether the aggregator is shared.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideExtendSessionEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ExtendSessionEvent> get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null along.
    return Preconditions.checkNotNull(
        module.provideExtendSessionEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is validated here, so a null module fails only at
   * get().
   */
  public static StreamsModule_ProvideExtendSessionEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideExtendSessionEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Uses an already resolved aggregator in place of the Provider, with the same null check.
   */
  public static Observable<ExtendSessionEvent> proxyProvideExtendSessionEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideExtendSessionEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
