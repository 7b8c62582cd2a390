/*
 * Wraps StreamsModule.providePresentationEventStream to supply the Observable of
 * PresentationEvent. get() pulls an InteractionEventAggregator from the provider, passes it to the
 * module and checks the result for null. The static proxy makes the same call with a caller-held
 * aggregator, and no stream is stored between calls.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.providePresentationEventStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvidePresentationEventStreamFactory implements Factory<Observable<PresentationEvent>> {
  public final StreamsModule module;

  /**
   * Resolved on every get(); its exceptions propagate out of get().
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvidePresentationEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Turns a null module result into a NullPointerException with the message below.
   */
  @Override
  public Observable<PresentationEvent> get() {
    return Preconditions.checkNotNull(
        module.providePresentationEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; neither checks for null arguments.
   */
  public static StreamsModule_ProvidePresentationEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvidePresentationEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Works with a resolved aggregator and keeps the non-null requirement.
   */
  public static Observable<PresentationEvent> proxyProvidePresentationEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.providePresentationEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
