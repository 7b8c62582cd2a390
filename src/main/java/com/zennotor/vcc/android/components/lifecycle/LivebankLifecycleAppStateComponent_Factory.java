/*
 * Supplies LivebankLifecycleAppStateComponent objects through one shared factory, which holds no
 * state because the component takes no dependencies.
 */
package com.zennotor.vcc.android.components.lifecycle;

import com.ailleron.dagger.internal.Factory;

public final class LivebankLifecycleAppStateComponent_Factory implements Factory<LivebankLifecycleAppStateComponent> {
  public static final LivebankLifecycleAppStateComponent_Factory INSTANCE = new LivebankLifecycleAppStateComponent_Factory();

  public static LivebankLifecycleAppStateComponent_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankLifecycleAppStateComponent get() {
    // Only the factory is shared; each get() returns a new component.
    return new LivebankLifecycleAppStateComponent();
  }
}
