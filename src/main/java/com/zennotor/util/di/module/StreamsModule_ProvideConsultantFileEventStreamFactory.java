/*
 * Returns the ConsultantFileEvent stream by handing StreamsModule.provideConsultantFileEventStream
 * an InteractionEventAggregator taken from a provider. Construction only records the module and
 * provider, and every get() performs the lookup and module call again, caching nothing. A null
 * stream triggers an exception, and the static proxy applies the same check when the aggregator is
 * given directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideConsultantFileEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideConsultantFileEventStreamFactory implements Factory<Observable<ConsultantFileEvent>> {
  public final StreamsModule module;

  /**
   * Looked up inside get(), so the aggregator is resolved per request and not at construction.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideConsultantFileEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ConsultantFileEvent> get() {
    // If the module yields null, this throws with the message below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideConsultantFileEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; null arguments are not rejected here, only later at get().
   */
  public static StreamsModule_ProvideConsultantFileEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideConsultantFileEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Uses a caller-supplied aggregator in place of the Provider, keeping the null check.
   */
  public static Observable<ConsultantFileEvent> proxyProvideConsultantFileEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideConsultantFileEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
