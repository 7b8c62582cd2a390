package com.zennotor.vcc.shared.media.screen;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;

/**
 * Creates ScreenSharingPlayer objects from 2 providers, resolved on every get().
 */
public final class ScreenSharingPlayer_Factory implements Factory<ScreenSharingPlayer> {
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;

  public ScreenSharingPlayer_Factory(
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AnnotationStreamHandler> annotationStreamHandlerProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.annotationStreamHandlerProvider = annotationStreamHandlerProvider;
  }

  @Override
  public ScreenSharingPlayer get() {
    return new ScreenSharingPlayer(interactionEventAggregatorProvider.get(),
        annotationStreamHandlerProvider.get());
  }

  public static ScreenSharingPlayer_Factory create(
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AnnotationStreamHandler> annotationStreamHandlerProvider) {
    return new ScreenSharingPlayer_Factory(interactionEventAggregatorProvider,
        annotationStreamHandlerProvider);
  }
}
