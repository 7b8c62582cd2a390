/*
 * Adapts StreamsModule.provideCameraChangedEventStream() to the factory interface. It keeps the
 * module and a provider of the aggregator. On get() it resolves the aggregator, obtains the camera
 * change stream through the module and throws if that stream is null.
 * proxyProvideCameraChangedEventStream() offers the same path with the aggregator passed in
 * directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideCameraChangedEventStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvideCameraChangedEventStreamFactory implements Factory<Observable<CameraChangedEvent>> {
  public final StreamsModule module;

  /**
   * Only consulted inside get(); each call may or may not return the same aggregator, depending on
   * its scope.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideCameraChangedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<CameraChangedEvent> get() {
    // The null check fails fast with the message below rather than letting a null Observable be
    // injected.
    return Preconditions.checkNotNull(
        module.provideCameraChangedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideCameraChangedEventStreamFactory create(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideCameraChangedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * Bypasses the provider and applies the same non-null rule to the module's result.
   */
  public static Observable<CameraChangedEvent> proxyProvideCameraChangedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideCameraChangedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
