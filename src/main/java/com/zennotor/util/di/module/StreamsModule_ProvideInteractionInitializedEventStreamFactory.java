/*
 * Wraps StreamsModule.provideInteractionInitializedEventStream so injection can obtain the
 * Observable of InteractionInitializedEvent. get() resolves the aggregator and then calls the
 * module; the static proxy makes the same call with an aggregator the caller already holds.
 * Nothing is cached, so each call reaches the module again.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideInteractionInitializedEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideInteractionInitializedEventStreamFactory implements Factory<Observable<InteractionInitializedEvent>> {
  public final StreamsModule module;

  /**
   * Queried once per get(), before the module method runs; anything it throws propagates
   * unchanged.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Stores both arguments without checking them, so a null module or provider only fails later,
   * when get() dereferences it.
   */
  public StreamsModule_ProvideInteractionInitializedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * A null from the module raises NullPointerException with the message below rather than reaching
   * the injection site.
   */
  @Override
  public Observable<InteractionInitializedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideInteractionInitializedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideInteractionInitializedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInteractionInitializedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Skips the provider but keeps the same null check on the module's result.
   */
  public static Observable<InteractionInitializedEvent> proxyProvideInteractionInitializedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideInteractionInitializedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
