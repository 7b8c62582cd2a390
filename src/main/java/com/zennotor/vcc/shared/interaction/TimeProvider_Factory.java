package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates TimeProvider objects, a new one on every get().
 */
public final class TimeProvider_Factory implements Factory<TimeProvider> {
  public TimeProvider_Factory() {
  }

  @Override
  public TimeProvider get() {
    return new TimeProvider();
  }

  public static TimeProvider_Factory create() {
    return new TimeProvider_Factory();
  }
}
