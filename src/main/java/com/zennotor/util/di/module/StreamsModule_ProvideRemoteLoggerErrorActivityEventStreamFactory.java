/*
 * Exposes StreamsModule.provideRemoteLoggerErrorActivityEventStream as a factory of the Observable
 * of RemoteLoggerErrorActivityEvent. get() resolves the stored aggregator provider first, then
 * hands its result to the module and rejects a null stream. The static proxy performs the same
 * module call with an aggregator obtained elsewhere, and the class keeps no stream between calls.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideRemoteLoggerErrorActivityEventStream(),
 * resolving 1 provider on each get().
 */
public final class StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory implements Factory<Observable<RemoteLoggerErrorActivityEvent>> {
  public final StreamsModule module;

  /**
   * Queried once per get(); the module receives whatever instance it returns.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Assigns both fields unchecked, so a null surfaces as a NullPointerException only when get()
   * runs.
   */
  public StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * A null from the module produces a NullPointerException carrying the message below.
   */
  @Override
  public Observable<RemoteLoggerErrorActivityEvent> get() {
    return Preconditions.checkNotNull(
        module.provideRemoteLoggerErrorActivityEventStream(
            interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * No provider involved; the result is null-checked just as in get().
   */
  public static Observable<RemoteLoggerErrorActivityEvent> proxyProvideRemoteLoggerErrorActivityEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideRemoteLoggerErrorActivityEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
