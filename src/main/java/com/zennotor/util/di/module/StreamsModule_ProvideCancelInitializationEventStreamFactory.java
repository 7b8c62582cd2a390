/*
 * Builds the CancelInitializationEvent stream by passing an InteractionEventAggregator, taken from
 * its provider, to StreamsModule.provideCancelInitializationEventStream, and refuses a null
 * result. Nothing is cached here: every get() repeats the provider lookup and the module call. The
 * static proxy runs the same null-checked call for a caller that already holds an aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideCancelInitializationEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideCancelInitializationEventStreamFactory implements Factory<Observable<CancelInitializationEvent>> {
  public final StreamsModule module;

  /**
   * Resolved inside get() rather than in the constructor, so the aggregator is looked up only when
   * a stream is requested.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideCancelInitializationEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<CancelInitializationEvent> get() {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideCancelInitializationEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; neither argument is null-checked here, so a null module only
   * fails once get() runs.
   */
  public static StreamsModule_ProvideCancelInitializationEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideCancelInitializationEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  public static Observable<CancelInitializationEvent> proxyProvideCancelInitializationEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideCancelInitializationEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
