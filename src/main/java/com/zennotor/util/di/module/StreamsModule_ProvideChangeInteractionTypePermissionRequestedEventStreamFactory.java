/*
 * Supplies the ChangeInteractionTypePermissionRequestedEvent stream by asking the provider for an
 * InteractionEventAggregator and passing it to
 * StreamsModule.provideChangeInteractionTypePermissionRequestedEventStream. The constructor only
 * stores the module and provider, and the real work happens in get(), which repeats both steps on
 * each call and keeps no result. A null from the module is rejected with an exception, and the
 * static proxy performs the same checked call for a caller that already has an aggregator.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies Observable through
 * StreamsModule.provideChangeInteractionTypePermissionRequestedEventStream(), resolving 1 provider
 * on each get().
 */
public final class StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory implements Factory<Observable<ChangeInteractionTypePermissionRequestedEvent>> {
  public final StreamsModule module;

  /**
   * Not called in the constructor; the aggregator is obtained only when get() runs.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public Observable<ChangeInteractionTypePermissionRequestedEvent> get() {
    // The provider is asked before the module method is entered; a null return throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideChangeInteractionTypePermissionRequestedEventStream(
            interactionEventAggregatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; no argument checks are made, so a null module is only noticed
   * at get().
   */
  public static StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory create(
      StreamsModule module,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory(
        module, interactionEventAggregatorProvider);
  }

  /**
   * Bypasses the Provider field entirely but keeps the same refusal of a null stream.
   */
  public static Observable<ChangeInteractionTypePermissionRequestedEvent> proxyProvideChangeInteractionTypePermissionRequestedEventStream(
      StreamsModule instance, InteractionEventAggregator interactionEventAggregator) {
    return Preconditions.checkNotNull(
        instance.provideChangeInteractionTypePermissionRequestedEventStream(
            interactionEventAggregator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
