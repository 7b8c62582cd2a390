/*
 * Supplies the Observable of InteractionTransferRequestedEvent by delegating to
 * StreamsModule.provideInteractionTransferRequestedEventStream. The factory holds the module and
 * an aggregator provider; on get() the provider is resolved first and its result is fed to the
 * module, whose return value must not be null. A static proxy performs the identical module call
 * without a provider, and neither path remembers a previous stream.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideInteractionTransferRequestedEventStream(),
 * resolving 1 provider on each get().
 */
public final class StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory implements Factory<Observable<InteractionTransferRequestedEvent>> {
  public final StreamsModule module;

  /**
   * Consulted on each get() call, ahead of the module call, so its failures surface from get()
   * itself.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Neither argument is checked, so a null slips through until get() is invoked.
   */
  public StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * A null module result becomes a NullPointerException with the message below.
   */
  @Override
  public Observable<InteractionTransferRequestedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideInteractionTransferRequestedEventStream(
            interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Bypasses the provider; a null from the module fails here in the same way.
   */
  public static Observable<InteractionTransferRequestedEvent> proxyProvideInteractionTransferRequestedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideInteractionTransferRequestedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
