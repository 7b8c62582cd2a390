/*
 * Provides the Observable of OnlineLegitimationStartRequestEvent by delegating to
 * StreamsModule.provideOnlineLegitimationStartRequestEventStream. The factory keeps the module
 * plus an aggregator provider; get() resolves the provider, calls the module with the result and
 * refuses a null stream. The static proxy makes the same module call with an aggregator obtained
 * elsewhere, and neither path caches what it returns.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideOnlineLegitimationStartRequestEventStream(),
 * resolving 1 provider on each get().
 */
public final class StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory implements Factory<Observable<OnlineLegitimationStartRequestEvent>> {
  public final StreamsModule module;

  /**
   * Queried once for each get(), always before the module method is entered.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Stores the arguments as given; nulls are not caught here and only break get() later.
   */
  public StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Throws NullPointerException with the message below when the module hands back null.
   */
  @Override
  public Observable<OnlineLegitimationStartRequestEvent> get() {
    return Preconditions.checkNotNull(
        module.provideOnlineLegitimationStartRequestEventStream(
            interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * For an aggregator already resolved; the null check on the result is the same as in get().
   */
  public static Observable<OnlineLegitimationStartRequestEvent> proxyProvideOnlineLegitimationStartRequestEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideOnlineLegitimationStartRequestEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
