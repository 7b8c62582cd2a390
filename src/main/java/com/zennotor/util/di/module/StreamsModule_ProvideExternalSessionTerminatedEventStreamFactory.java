/*
 * Delivers the ExternalSessionTerminatedEvent stream by passing an InteractionEventAggregator from
 * its provider to StreamsModule.provideExternalSessionTerminatedEventStream. The module and
 * provider are held for the factory's lifetime, while every get() repeats the lookup and module
 * call and stores no result. A null stream is rejected with an exception, and the static proxy
 * applies the same rule when the caller supplies the aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideExternalSessionTerminatedEventStream(),
 * resolving 1 provider on each get().
 */
public final class StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory implements Factory<Observable<ExternalSessionTerminatedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved lazily inside get(), not when the factory is constructed.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ExternalSessionTerminatedEvent> get() {
    // The provider is asked before the module method is entered; a null result throws with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideExternalSessionTerminatedEventStream(
            interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; null arguments are not rejected here and only fail once get()
   * runs.
   */
  public static StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Takes the aggregator directly instead of through the Provider, keeping the same null rule.
   */
  public static Observable<ExternalSessionTerminatedEvent> proxyProvideExternalSessionTerminatedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideExternalSessionTerminatedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
