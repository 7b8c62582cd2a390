/*
 * Supplies the stream of session-expired events by passing an aggregator taken from its provider
 * to the module's provide method on each get(). No result is kept between calls, so sharing one
 * stream among consumers depends on the module or on a scope around this factory. create() is a
 * static alternative to the constructor, and the proxy method runs the module call with an
 * aggregator the caller already has.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideSessionExpiredEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideSessionExpiredEventStreamFactory implements Factory<Observable<SessionExpiredEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideSessionExpiredEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<SessionExpiredEvent> get() {
    // The aggregator is fetched before the module call, and a null stream from the module is
    // rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideSessionExpiredEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideSessionExpiredEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideSessionExpiredEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  public static Observable<SessionExpiredEvent> proxyProvideSessionExpiredEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideSessionExpiredEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
