/*
 * Produces the Observable of SendFileStartedDtoEvent through
 * StreamsModule.provideSendFileStartedDTOStream. get() resolves the aggregator provider, passes
 * the result to the module and checks that the returned stream is not null. The static proxy runs
 * the same module call with an aggregator the caller supplies, and no stream is kept between
 * calls.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideSendFileStartedDTOStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvideSendFileStartedDTOStreamFactory implements Factory<Observable<SendFileStartedDtoEvent>> {
  public final StreamsModule module;

  /**
   * Resolved freshly on each get(), before the module is called.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideSendFileStartedDTOStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * If the module yields null, a NullPointerException with the message below is thrown.
   */
  @Override
  public Observable<SendFileStartedDtoEvent> get() {
    return Preconditions.checkNotNull(
        module.provideSendFileStartedDTOStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor; null arguments are not rejected and surface only in get().
   */
  public static StreamsModule_ProvideSendFileStartedDTOStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideSendFileStartedDTOStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Skips provider resolution but keeps the non-null requirement on the stream.
   */
  public static Observable<SendFileStartedDtoEvent> proxyProvideSendFileStartedDTOStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideSendFileStartedDTOStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
