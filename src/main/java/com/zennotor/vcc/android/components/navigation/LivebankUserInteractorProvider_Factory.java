/*
 * Builds LivebankUserInteractorProvider instances for the dependency injection graph. The provider
 * needs no dependencies, so get() simply constructs a new one on every call.
 */
package com.zennotor.vcc.android.components.navigation;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LivebankUserInteractorProvider objects, a new one on every get().
 */
public final class LivebankUserInteractorProvider_Factory implements Factory<LivebankUserInteractorProvider> {
  public LivebankUserInteractorProvider_Factory() {
  }

  @Override
  public LivebankUserInteractorProvider get() {
    return new LivebankUserInteractorProvider();
  }

  /**
   * Static form of the no-argument constructor.
   */
  public static LivebankUserInteractorProvider_Factory create() {
    return new LivebankUserInteractorProvider_Factory();
  }
}
