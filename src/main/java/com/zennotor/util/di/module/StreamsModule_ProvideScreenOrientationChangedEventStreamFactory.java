/*
 * Supplies Observable<ScreenOrientationChangedEvent> by delegating to
 * StreamsModule.provideScreenOrientationChangedEventStream. get() resolves an
 * InteractionEventAggregator from the provider, calls the module with it and refuses a null
 * result. The static proxy performs the same call for an aggregator the caller already holds, and
 * nothing is cached, so each call reaches the module again.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideScreenOrientationChangedEventStream(), resolving
 * 1 provider on each get().
 */
public final class StreamsModule_ProvideScreenOrientationChangedEventStreamFactory implements Factory<Observable<ScreenOrientationChangedEvent>> {
  public final StreamsModule module;

  /**
   * Queried on each get(), before the module method; its exceptions escape get().
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * No null checks here; a missing module or provider only fails inside get().
   */
  public StreamsModule_ProvideScreenOrientationChangedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * A null module result is turned into a NullPointerException with the message below.
   */
  @Override
  public Observable<ScreenOrientationChangedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideScreenOrientationChangedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideScreenOrientationChangedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideScreenOrientationChangedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Uses the supplied aggregator directly; the null rule matches get().
   */
  public static Observable<ScreenOrientationChangedEvent> proxyProvideScreenOrientationChangedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideScreenOrientationChangedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
