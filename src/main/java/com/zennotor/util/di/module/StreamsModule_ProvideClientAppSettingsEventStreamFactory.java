/*
 * Provides the ClientAppSettingsEvent stream by passing an InteractionEventAggregator, fetched
 * from its provider, into StreamsModule.provideClientAppSettingsEventStream. The module and
 * provider are held for the factory's lifetime, while each get() repeats the fetch and the module
 * call without caching. A null stream is rejected with an exception, and the static proxy does the
 * same for a caller holding an aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideClientAppSettingsEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideClientAppSettingsEventStreamFactory implements Factory<Observable<ClientAppSettingsEvent>> {
  public final StreamsModule module;

  /**
   * Asked for an aggregator on every get(), never in the constructor.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideClientAppSettingsEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ClientAppSettingsEvent> get() {
    // The argument lookup happens before the module call; a null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideClientAppSettingsEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; arguments pass unchecked, so a null one only fails at get().
   */
  public static StreamsModule_ProvideClientAppSettingsEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideClientAppSettingsEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Skips the Provider and accepts the aggregator itself, with the same null rule.
   */
  public static Observable<ClientAppSettingsEvent> proxyProvideClientAppSettingsEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideClientAppSettingsEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
