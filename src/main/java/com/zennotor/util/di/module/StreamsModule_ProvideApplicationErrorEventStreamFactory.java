/*
 * Wraps StreamsModule.provideApplicationErrorEventStream() so the graph can call it as a factory.
 * The constructor or create() stores the module and the aggregator provider. get() asks the
 * provider for the aggregator, passes it to the module and rejects a null stream.
 * proxyProvideApplicationErrorEventStream() performs the same module call with an aggregator
 * supplied by its caller.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideApplicationErrorEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideApplicationErrorEventStreamFactory implements Factory<Observable<ApplicationErrorEvent>> {
  public final StreamsModule module;

  /**
   * Asked anew on every get(); whether that yields a shared aggregator depends on the provider's
   * own scope.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideApplicationErrorEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ApplicationErrorEvent> get() {
    // A null stream from the module stops here with an exception carrying the message below.
    return Preconditions.checkNotNull(
        module.provideApplicationErrorEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideApplicationErrorEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideApplicationErrorEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Skips the provider: the caller passes the aggregator in and gets the same null check.
   */
  public static Observable<ApplicationErrorEvent> proxyProvideApplicationErrorEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideApplicationErrorEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
