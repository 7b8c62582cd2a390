/*
 * Delivers the CustomerBanEvent stream by calling StreamsModule.provideCustomerBanEventStream with
 * an InteractionEventAggregator obtained from its provider. Each get() asks the provider and the
 * module again, since no result is kept. A null stream is refused with an exception, and the
 * static proxy repeats that checked call for a caller that already holds an aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideCustomerBanEventStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvideCustomerBanEventStreamFactory implements Factory<Observable<CustomerBanEvent>> {
  public final StreamsModule module;

  /**
   * Queried on each get(); whether callers share an aggregator depends on this provider.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideCustomerBanEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<CustomerBanEvent> get() {
    // The aggregator is fetched before the module method runs, and a null stream throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCustomerBanEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor and checks neither argument, so a null module surfaces only at get().
   */
  public static StreamsModule_ProvideCustomerBanEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideCustomerBanEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Works from a resolved aggregator instead of the Provider, and applies the same null rule.
   */
  public static Observable<CustomerBanEvent> proxyProvideCustomerBanEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideCustomerBanEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
