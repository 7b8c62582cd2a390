/*
 * Supplies the ExtendKeepAliveEvent stream by calling
 * StreamsModule.provideExtendKeepAliveEventStream with an InteractionEventAggregator taken from
 * its provider. The constructor stores the module and provider, and every get() performs the
 * lookup and module call again without keeping a result. A null stream triggers an exception, and
 * the static proxy applies the same check for a caller holding an aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideExtendKeepAliveEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideExtendKeepAliveEventStreamFactory implements Factory<Observable<ExtendKeepAliveEvent>> {
  public final StreamsModule module;

  /**
   * Asked for an aggregator inside get(), so resolution is deferred until a stream is requested.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideExtendKeepAliveEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ExtendKeepAliveEvent> get() {
    // The argument is resolved before the module method runs; a null stream throws with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideExtendKeepAliveEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor and accepts null arguments unchecked, so a failure would only appear
   * at get().
   */
  public static StreamsModule_ProvideExtendKeepAliveEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideExtendKeepAliveEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Bypasses the Provider and uses the given aggregator, keeping the null rule.
   */
  public static Observable<ExtendKeepAliveEvent> proxyProvideExtendKeepAliveEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideExtendKeepAliveEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
