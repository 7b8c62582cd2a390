/*
 * Supplies the InteractionCreationFailedEvent stream by passing an InteractionEventAggregator,
 * fetched from a provider, into StreamsModule.provideInteractionCreationFailedEventStream. The
 * constructor records the module and provider, and every get() repeats the lookup and module call
 * without caching anything. A null from the module is turned into an exception, and the static
 * proxy applies the same rule when the aggregator is supplied directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideInteractionCreationFailedEventStream(),
 * resolving 1 provider on each get().
 */
public final class StreamsModule_ProvideInteractionCreationFailedEventStreamFactory implements Factory<Observable<InteractionCreationFailedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved lazily in get(), once per call, so construction never touches the aggregator.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideInteractionCreationFailedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<InteractionCreationFailedEvent> get() {
    // The provider is asked before the module is called; a null stream throws with the message
    // below rather than being returned.
    return Preconditions.checkNotNull(
        module.provideInteractionCreationFailedEventStream(
            interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor and accepts null arguments unchecked, so a failure would appear only
   * at get().
   */
  public static StreamsModule_ProvideInteractionCreationFailedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInteractionCreationFailedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Takes an already resolved aggregator instead of the Provider, with the same refusal of a null
   * stream.
   */
  public static Observable<InteractionCreationFailedEvent> proxyProvideInteractionCreationFailedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideInteractionCreationFailedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
