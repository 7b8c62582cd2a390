/*
 * Builds the InteractionBeginTransferEvent stream by asking a provider for an
 * InteractionEventAggregator and passing it to
 * StreamsModule.provideInteractionBeginTransferEventStream. The constructor only stores the module
 * and provider, and each get() repeats the lookup and module call with no caching. A null stream
 * triggers an exception, and the static proxy performs the same check for a caller that supplies
 * the aggregator directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideInteractionBeginTransferEventStream(), resolving
 * 1 provider on each get().
 */
public final class StreamsModule_ProvideInteractionBeginTransferEventStreamFactory implements Factory<Observable<InteractionBeginTransferEvent>> {
  public final StreamsModule module;

  /**
   * Used only inside get(), once per call, so no aggregator is fetched at construction.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideInteractionBeginTransferEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<InteractionBeginTransferEvent> get() {
    // If the module yields null, this throws with the message below instead of handing null to the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideInteractionBeginTransferEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; arguments are unchecked, so a null module is only noticed when get()
   * runs.
   */
  public static StreamsModule_ProvideInteractionBeginTransferEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInteractionBeginTransferEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Accepts the aggregator itself in place of the Provider, with the same null rule as get().
   */
  public static Observable<InteractionBeginTransferEvent> proxyProvideInteractionBeginTransferEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideInteractionBeginTransferEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
