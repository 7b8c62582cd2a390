/*
 * Adapts StreamsModule.provideInteractionStateChangedEventStream into a factory for the Observable
 * of InteractionStateChangedEvent. A get() call first pulls an InteractionEventAggregator from the
 * stored provider, then passes it to the module and null-checks the stream it returns. The static
 * proxy repeats that module call for a caller that already has an aggregator, and no result is
 * kept between calls.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

/**
 * Supplies Observable through StreamsModule.provideInteractionStateChangedEventStream(), resolving
 * 1 provider on each get().
 */
public final class StreamsModule_ProvideInteractionStateChangedEventStreamFactory implements Factory<Observable<InteractionStateChangedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved freshly on every get(); whatever instance it yields is what the module receives.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideInteractionStateChangedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Throws NullPointerException carrying the message below if the module returns null.
   */
  @Override
  public Observable<InteractionStateChangedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideInteractionStateChangedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; no validation happens here either.
   */
  public static StreamsModule_ProvideInteractionStateChangedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInteractionStateChangedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Used where the aggregator is already at hand; the null rule matches get().
   */
  public static Observable<InteractionStateChangedEvent> proxyProvideInteractionStateChangedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideInteractionStateChangedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
