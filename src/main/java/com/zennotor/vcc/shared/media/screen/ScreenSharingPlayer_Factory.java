/*
 * Dependency-injection factory for ScreenSharingPlayer. Each get asks both providers for an
 * instance and constructs a new player from them.
 */
package com.zennotor.vcc.shared.media.screen;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;

/**
 * Creates ScreenSharingPlayer objects from 2 providers, resolved on every get().
 */
public final class ScreenSharingPlayer_Factory implements Factory<ScreenSharingPlayer> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Typed to the concrete AnnotationStreamHandler; its instance is passed where the player's
   * constructor takes an IAnnotationStreamHandler.
   */
  public final Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;

  public ScreenSharingPlayer_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AnnotationStreamHandler> annotationStreamHandlerProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.annotationStreamHandlerProvider = annotationStreamHandlerProvider;
  }

  /**
   * Does not cache: each call resolves both providers again and makes a new player.
   */
  @Override
  public ScreenSharingPlayer get() {
    return new ScreenSharingPlayer(interactionEventAggregatorProvider.get(),
        annotationStreamHandlerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static ScreenSharingPlayer_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AnnotationStreamHandler> annotationStreamHandlerProvider) {
    return new ScreenSharingPlayer_Factory(interactionEventAggregatorProvider,
        annotationStreamHandlerProvider);
  }
}
