/*
 * Produces the Observable of NotifyRoutingResultEvent for injection by delegating to
 * StreamsModule.provideNotifyRoutingResultEventStream. get() resolves the aggregator provider and
 * then calls the module, requiring the returned stream to be non-null. The static proxy calls the
 * module directly with an existing aggregator, and nothing is cached across calls.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideNotifyRoutingResultEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideNotifyRoutingResultEventStreamFactory implements Factory<Observable<NotifyRoutingResultEvent>> {
  public final StreamsModule module;

  /**
   * Queried once per get(), before the module method runs.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Both fields are assigned unchecked; a null here leads to a NullPointerException at the first
   * get().
   */
  public StreamsModule_ProvideNotifyRoutingResultEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * A null result from the module is turned into a NullPointerException with the message below.
   */
  @Override
  public Observable<NotifyRoutingResultEvent> get() {
    return Preconditions.checkNotNull(
        module.provideNotifyRoutingResultEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideNotifyRoutingResultEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideNotifyRoutingResultEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * No provider lookup; the result still has to be non-null.
   */
  public static Observable<NotifyRoutingResultEvent> proxyProvideNotifyRoutingResultEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideNotifyRoutingResultEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
