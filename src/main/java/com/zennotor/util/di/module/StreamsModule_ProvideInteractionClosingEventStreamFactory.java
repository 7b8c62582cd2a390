/*
 * Yields the InteractionClosingEvent stream by handing
 * StreamsModule.provideInteractionClosingEventStream an InteractionEventAggregator taken from its
 * provider. Module and provider are set once, while each get() does a fresh lookup and module call
 * and keeps no result. A null stream is refused with an exception, and the static proxy runs the
 * same checked call for a caller holding an aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideInteractionClosingEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideInteractionClosingEventStreamFactory implements Factory<Observable<InteractionClosingEvent>> {
  public final StreamsModule module;

  /**
   * Queried on each get() rather than in the constructor, so the aggregator is resolved per
   * request.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideInteractionClosingEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<InteractionClosingEvent> get() {
    // The argument is fetched before the module method runs; a null result throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideInteractionClosingEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; neither argument is checked, so a null one fails only at get().
   */
  public static StreamsModule_ProvideInteractionClosingEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInteractionClosingEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Skips the Provider and uses the given aggregator, keeping the null check.
   */
  public static Observable<InteractionClosingEvent> proxyProvideInteractionClosingEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideInteractionClosingEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
