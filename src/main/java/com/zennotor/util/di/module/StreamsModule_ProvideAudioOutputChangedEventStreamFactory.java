/*
 * Turns StreamsModule.provideAudioOutputChangedEventStream() into a factory the graph can invoke.
 * The module and aggregator provider are fixed at construction or by create(). Each get() resolves
 * the aggregator, lets the module read the audio output stream from it, and refuses null. The
 * static proxy method does the module call and check without a provider.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideAudioOutputChangedEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideAudioOutputChangedEventStreamFactory implements Factory<Observable<AudioOutputChangedEvent>> {
  public final StreamsModule module;

  /**
   * Resolved on each get(), not at construction, so building this factory does not create the
   * aggregator.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideAudioOutputChangedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<AudioOutputChangedEvent> get() {
    // Provider resolution happens before the module call. The returned stream is checked for null
    // before it reaches the injection point.
    return Preconditions.checkNotNull(
        module.provideAudioOutputChangedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideAudioOutputChangedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideAudioOutputChangedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  /**
   * For callers already holding the aggregator; the module call and the null check are the same as
   * in get().
   */
  public static Observable<AudioOutputChangedEvent> proxyProvideAudioOutputChangedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideAudioOutputChangedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
