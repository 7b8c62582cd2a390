/*
 * Builds LivebankInteractionTypeProvider objects, which need no dependencies. The factory holds no
 * state, so any instance of it behaves the same.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LivebankInteractionTypeProvider objects, a new one on every get().
 */
public final class LivebankInteractionTypeProvider_Factory implements Factory<LivebankInteractionTypeProvider> {
  public LivebankInteractionTypeProvider_Factory() {
  }

  @Override
  public LivebankInteractionTypeProvider get() {
    // Two calls give two independent type providers.
    return new LivebankInteractionTypeProvider();
  }

  public static LivebankInteractionTypeProvider_Factory create() {
    return new LivebankInteractionTypeProvider_Factory();
  }
}
