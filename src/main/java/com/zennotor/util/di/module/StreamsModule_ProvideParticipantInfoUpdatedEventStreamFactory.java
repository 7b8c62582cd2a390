/*
 * Builds the Observable of ParticipantInfoUpdatedEvent through
 * StreamsModule.provideParticipantInfoUpdatedEventStream. get() resolves an
 * InteractionEventAggregator, passes it to the module and verifies that the returned stream is not
 * null. The static proxy repeats the module call with an aggregator the caller supplies, and no
 * stream is retained between calls.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideParticipantInfoUpdatedEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory implements Factory<Observable<ParticipantInfoUpdatedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved freshly on each get(), ahead of the module call.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Neither argument is validated; a null only shows up as a failure in get().
   */
  public StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * A null module result triggers NullPointerException with the message below.
   */
  @Override
  public Observable<ParticipantInfoUpdatedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideParticipantInfoUpdatedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Uses the given aggregator directly and applies the same null rule.
   */
  public static Observable<ParticipantInfoUpdatedEvent> proxyProvideParticipantInfoUpdatedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideParticipantInfoUpdatedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
