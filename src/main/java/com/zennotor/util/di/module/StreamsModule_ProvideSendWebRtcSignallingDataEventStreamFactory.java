/*
 * Supplies the stream of WebRTC signalling-data send events: get() asks its provider for an
 * interaction event aggregator, hands it to the module's provide method and returns the Observable
 * the module builds. Nothing is cached, so every get() runs the module method again; whether
 * callers share one stream is up to the module and to any scoping wrapped around this factory. The
 * static proxy method performs the same call and null check for callers that already hold a module
 * and an aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideSendWebRtcSignallingDataEventStream(), resolving
 * 1 provider on each get().
 */
public final class StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory implements Factory<Observable<SendWebRtcSignallingDataEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<SendWebRtcSignallingDataEvent> get() {
    // A null result fails here with a NullPointerException carrying this message, so no consumer
    // is ever handed a null stream.
    return Preconditions.checkNotNull(
        module.provideSendWebRtcSignallingDataEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  public static Observable<SendWebRtcSignallingDataEvent> proxyProvideSendWebRtcSignallingDataEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideSendWebRtcSignallingDataEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
