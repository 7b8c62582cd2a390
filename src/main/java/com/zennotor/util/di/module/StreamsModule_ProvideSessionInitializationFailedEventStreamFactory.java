/*
 * Supplies the stream of session-initialization-failed events: each get() resolves an interaction
 * event aggregator, passes it to the module and returns the module's Observable after a null
 * check. No stream is stored here, so repeated get() calls reach the module each time. The static
 * proxy method skips the Provider and works with a module and aggregator handed in directly,
 * keeping the same null rule.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideSessionInitializationFailedEventStream(),
 * resolving 1 provider on each get().
 */
public final class StreamsModule_ProvideSessionInitializationFailedEventStreamFactory implements Factory<Observable<SessionInitializationFailedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved at each get() and not in the constructor, so building this factory does not yet ask
   * for an aggregator.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideSessionInitializationFailedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<SessionInitializationFailedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideSessionInitializationFailedEventStream(
            interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideSessionInitializationFailedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideSessionInitializationFailedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  public static Observable<SessionInitializationFailedEvent> proxyProvideSessionInitializationFailedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    // Same rule as get(): a null from the module throws a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideSessionInitializationFailedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
