/*
 * Supplies Observable<PhoneStateEvent> by delegating to
 * StreamsModule.providePhoneStateEventStream. get() resolves the aggregator provider, calls the
 * module with it and requires a non-null result. The static proxy runs the same module call for an
 * aggregator already in hand, and nothing is cached.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.providePhoneStateEventStream(), resolving 1 provider on
 * each get().
 */
public final class StreamsModule_ProvidePhoneStateEventStreamFactory implements Factory<Observable<PhoneStateEvent>> {
  public final StreamsModule module;

  /**
   * Looked up once per get(), before the module method is called.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvidePhoneStateEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * If the module returns null, a NullPointerException with the message below is thrown.
   */
  @Override
  public Observable<PhoneStateEvent> get() {
    return Preconditions.checkNotNull(
        module.providePhoneStateEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; null arguments are accepted and fail only in get().
   */
  public static StreamsModule_ProvidePhoneStateEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvidePhoneStateEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Avoids the provider lookup, yet still fails on a null stream.
   */
  public static Observable<PhoneStateEvent> proxyProvidePhoneStateEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.providePhoneStateEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
