/*
 * Makes StreamsModule.provideOnlineLegitimationEventStream available as a factory of the
 * Observable of OnlineLegitimationEvent. On get(), the stored provider is resolved first and its
 * aggregator is passed to the module, whose result must not be null. A static proxy performs the
 * same call for callers holding an aggregator, and the class keeps no earlier result.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideOnlineLegitimationEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideOnlineLegitimationEventStreamFactory implements Factory<Observable<OnlineLegitimationEvent>> {
  public final StreamsModule module;

  /**
   * Resolved on every get(); exceptions from it escape get() unchanged.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * No argument checks; a null module or provider fails only once get() runs.
   */
  public StreamsModule_ProvideOnlineLegitimationEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * A null returned by the module becomes a NullPointerException carrying the message below.
   */
  @Override
  public Observable<OnlineLegitimationEvent> get() {
    return Preconditions.checkNotNull(
        module.provideOnlineLegitimationEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideOnlineLegitimationEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideOnlineLegitimationEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Skips provider resolution but still rejects a null stream.
   */
  public static Observable<OnlineLegitimationEvent> proxyProvideOnlineLegitimationEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideOnlineLegitimationEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
