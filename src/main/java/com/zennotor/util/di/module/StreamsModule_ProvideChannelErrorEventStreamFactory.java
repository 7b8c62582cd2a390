/*
 * Yields the ChannelErrorEvent stream by calling StreamsModule.provideChannelErrorEventStream with
 * an InteractionEventAggregator obtained from a provider. Each get() performs a fresh lookup and
 * module call, since nothing is stored between calls. Null results are turned into an exception,
 * and the static proxy runs the same check on an aggregator handed in directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideChannelErrorEventStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvideChannelErrorEventStreamFactory implements Factory<Observable<ChannelErrorEvent>> {
  public final StreamsModule module;

  /**
   * Resolved lazily, once per get(), not when the factory is built.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideChannelErrorEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ChannelErrorEvent> get() {
    // A null from the module throws with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideChannelErrorEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor; a null module or provider is accepted here and only fails when get()
   * runs.
   */
  public static StreamsModule_ProvideChannelErrorEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideChannelErrorEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Takes an already resolved aggregator and applies the same null check as get().
   */
  public static Observable<ChannelErrorEvent> proxyProvideChannelErrorEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideChannelErrorEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
