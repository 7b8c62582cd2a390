/*
 * Supplies LivebankFlavorChecker objects to the injection graph; the checker takes no
 * dependencies, so the factory holds no providers.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LivebankFlavorChecker objects, a new one on every get().
 */
public final class LivebankFlavorChecker_Factory implements Factory<LivebankFlavorChecker> {
  public LivebankFlavorChecker_Factory() {
  }

  @Override
  public LivebankFlavorChecker get() {
    return new LivebankFlavorChecker();
  }

  /**
   * Same result as calling the constructor.
   */
  public static LivebankFlavorChecker_Factory create() {
    return new LivebankFlavorChecker_Factory();
  }
}
