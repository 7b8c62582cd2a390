package com.zennotor.vcc.android;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates VccVideoRenderer objects, a new one on every get().
 */
public final class VccVideoRenderer_Factory implements Factory<VccVideoRenderer> {
  public VccVideoRenderer_Factory() {
  }

  @Override
  public VccVideoRenderer get() {
    return new VccVideoRenderer();
  }

  public static VccVideoRenderer_Factory create() {
    return new VccVideoRenderer_Factory();
  }
}
