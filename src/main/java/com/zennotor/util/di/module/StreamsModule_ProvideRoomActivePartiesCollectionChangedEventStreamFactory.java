/*
 * Delivers the Observable of RoomActivePartiesCollectionChangedEvent by delegating to
 * StreamsModule.provideRoomActivePartiesCollectionChangedEventStream. The factory stores the
 * module and an aggregator provider; each get() resolves the provider, passes the aggregator to
 * the module and demands a non-null stream. The static proxy runs the same module call with an
 * aggregator the caller already has, and no stream is remembered between calls.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideRoomActivePartiesCollectionChangedEventStream(),
 * resolving 1 provider on each get().
 */
public final class StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory implements Factory<Observable<RoomActivePartiesCollectionChangedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved anew on every get(), always before the module method is invoked.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Arguments are stored as given; a null one only fails once get() dereferences it.
   */
  public StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  @Override
  public Observable<RoomActivePartiesCollectionChangedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideRoomActivePartiesCollectionChangedEventStream(
            interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Takes an already resolved aggregator, skipping the provider, and applies the same null check
   * to the module result.
   */
  public static Observable<RoomActivePartiesCollectionChangedEvent> proxyProvideRoomActivePartiesCollectionChangedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideRoomActivePartiesCollectionChangedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
