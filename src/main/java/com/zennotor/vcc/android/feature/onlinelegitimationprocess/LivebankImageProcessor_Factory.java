/*
 * Hands out LivebankImageProcessor objects through one shared factory: create() always returns the
 * same INSTANCE, yet each get() constructs a new processor that has no dependencies.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess;

import com.ailleron.dagger.internal.Factory;

public final class LivebankImageProcessor_Factory implements Factory<LivebankImageProcessor> {
  public static final LivebankImageProcessor_Factory INSTANCE = new LivebankImageProcessor_Factory();

  public static LivebankImageProcessor_Factory create() {
    return INSTANCE;
  }

  @Override
  public LivebankImageProcessor get() {
    return new LivebankImageProcessor();
  }
}
