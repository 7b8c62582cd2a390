/*
 * Builds LivebankInteractionNavigatorProvider through its no-argument constructor, so the factory
 * holds no providers and no state.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LivebankInteractionNavigatorProvider objects, a new one on every get().
 */
public final class LivebankInteractionNavigatorProvider_Factory implements Factory<LivebankInteractionNavigatorProvider> {
  public LivebankInteractionNavigatorProvider_Factory() {
  }

  @Override
  public LivebankInteractionNavigatorProvider get() {
    return new LivebankInteractionNavigatorProvider();
  }

  /**
   * Returns a fresh factory on each call rather than a shared one.
   */
  public static LivebankInteractionNavigatorProvider_Factory create() {
    return new LivebankInteractionNavigatorProvider_Factory();
  }
}
