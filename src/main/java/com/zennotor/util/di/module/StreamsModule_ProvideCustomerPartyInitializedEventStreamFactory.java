/*
 * Builds the CustomerPartyInitializedEvent stream by passing an InteractionEventAggregator from a
 * provider to StreamsModule.provideCustomerPartyInitializedEventStream. The module and provider
 * are fixed at construction, while each get() runs a new lookup and module call with no caching in
 * between. A null from the module becomes an exception, and the static proxy applies the same rule
 * to an aggregator supplied by the caller.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideCustomerPartyInitializedEventStream(), resolving
 * 1 provider on each get().
 */
public final class StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory implements Factory<Observable<CustomerPartyInitializedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved lazily inside get(), so no aggregator is obtained until a stream is asked for.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<CustomerPartyInitializedEvent> get() {
    // The provider is queried first as the argument; a null result from the module throws with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCustomerPartyInitializedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; a null module or provider passes here and fails only when get()
   * runs.
   */
  public static StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Takes the aggregator directly, bypassing the Provider but not the null check.
   */
  public static Observable<CustomerPartyInitializedEvent> proxyProvideCustomerPartyInitializedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideCustomerPartyInitializedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
