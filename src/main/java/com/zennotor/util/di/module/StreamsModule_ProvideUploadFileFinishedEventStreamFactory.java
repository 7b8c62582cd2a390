/*
 * Supplies the stream of upload-finished file events by handing the module an aggregator from its
 * provider on every get() and returning the resulting Observable. Because nothing is cached, the
 * module method runs once per get(), and one shared stream needs scoping outside this factory or
 * inside the module. The constructor and create() only store their two arguments, so no work
 * happens until get() or the proxy method is called.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through StreamsModule.provideUploadFileFinishedEventStream(), resolving 1
 * provider on each get().
 */
public final class StreamsModule_ProvideUploadFileFinishedEventStreamFactory implements Factory<Observable<UploadFileFinishedEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideUploadFileFinishedEventStreamFactory(StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<UploadFileFinishedEvent> get() {
    return Preconditions.checkNotNull(
        module.provideUploadFileFinishedEventStream(interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamsModule_ProvideUploadFileFinishedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideUploadFileFinishedEventStreamFactory(module,
        interactionEventAggregatorProvider);
  }

  public static Observable<UploadFileFinishedEvent> proxyProvideUploadFileFinishedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    // Used with an aggregator the caller already holds; a null from the module ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUploadFileFinishedEventStream(interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
