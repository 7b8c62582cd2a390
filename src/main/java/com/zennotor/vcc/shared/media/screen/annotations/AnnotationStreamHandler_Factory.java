/*
 * Builds an AnnotationStreamHandler from a provider of the concrete AnnotationPresenterProvider,
 * which the handler accepts through its interface type.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates AnnotationStreamHandler objects from 1 provider, resolved on every get().
 */
public final class AnnotationStreamHandler_Factory implements Factory<AnnotationStreamHandler> {
  public final Provider<AnnotationPresenterProvider> annotationPresenterProvider;

  public AnnotationStreamHandler_Factory(
      Provider<AnnotationPresenterProvider> annotationPresenterProvider) {
    this.annotationPresenterProvider = annotationPresenterProvider;
  }

  @Override
  public AnnotationStreamHandler get() {
    // The presenter provider is fetched anew on each get(), so whether handlers share one
    // presenter provider depends on what that Provider returns.
    return new AnnotationStreamHandler(annotationPresenterProvider.get());
  }

  public static AnnotationStreamHandler_Factory create(
      Provider<AnnotationPresenterProvider> annotationPresenterProvider) {
    return new AnnotationStreamHandler_Factory(annotationPresenterProvider);
  }
}
