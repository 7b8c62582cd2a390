/*
 * Factory with no dependencies: each get() calls the constructor, and create() returns a fresh
 * factory, so get() by itself never hands out the same provider twice.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates AnnotationPresenterProvider objects, a new one on every get().
 */
public final class AnnotationPresenterProvider_Factory implements Factory<AnnotationPresenterProvider> {
  public AnnotationPresenterProvider_Factory() {
  }

  @Override
  public AnnotationPresenterProvider get() {
    return new AnnotationPresenterProvider();
  }

  public static AnnotationPresenterProvider_Factory create() {
    return new AnnotationPresenterProvider_Factory();
  }
}
