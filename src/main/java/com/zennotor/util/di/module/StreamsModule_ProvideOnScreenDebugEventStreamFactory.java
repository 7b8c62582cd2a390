/*
 * Delegates to StreamsModule.provideOnScreenDebugEventStream to supply
 * Observable<OnScreenDebugEvent>. get() fetches an InteractionEventAggregator from the provider,
 * hands it to the module and checks the returned stream for null. The static proxy does the same
 * with an aggregator the caller provides, and no stream is kept.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideOnScreenDebugEventStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvideOnScreenDebugEventStreamFactory implements Factory<Observable<OnScreenDebugEvent>> {
  public final StreamsModule module;

  /**
   * Each get() resolves this provider afresh before calling the module.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideOnScreenDebugEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * If the module returns null, a NullPointerException with the message below is thrown.
   */
  @Override
  public Observable<OnScreenDebugEvent> get() {
    return Preconditions.checkNotNull(
        module.provideOnScreenDebugEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor; null arguments go unnoticed until get().
   */
  public static StreamsModule_ProvideOnScreenDebugEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideOnScreenDebugEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Runs the module call with a supplied aggregator and applies the same null check.
   */
  public static Observable<OnScreenDebugEvent> proxyProvideOnScreenDebugEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideOnScreenDebugEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
