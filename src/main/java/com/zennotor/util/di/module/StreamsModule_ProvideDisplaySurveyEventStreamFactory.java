/*
 * Produces the DisplaySurveyEvent stream by asking a provider for an InteractionEventAggregator
 * and handing it to StreamsModule.provideDisplaySurveyEventStream. Each get() repeats both steps,
 * since nothing is cached. A null stream is rejected with an exception, and the static proxy
 * performs the same checked call with an aggregator the caller already has.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideDisplaySurveyEventStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvideDisplaySurveyEventStreamFactory implements Factory<Observable<DisplaySurveyEvent>> {
  public final StreamsModule module;

  /**
   * Used only in get(), once per call, never at construction.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideDisplaySurveyEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<DisplaySurveyEvent> get() {
    // A null from the module throws a NullPointerException carrying the message below rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.provideDisplaySurveyEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; no argument checks are made here, so a null one shows up at get().
   */
  public static StreamsModule_ProvideDisplaySurveyEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideDisplaySurveyEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Accepts the aggregator itself instead of a Provider, with the same null rule.
   */
  public static Observable<DisplaySurveyEvent> proxyProvideDisplaySurveyEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideDisplaySurveyEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
