package com.zennotor.vcc.shared.media.video;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates CameraProvider objects, a new one on every get().
 */
public final class CameraProvider_Factory implements Factory<CameraProvider> {
  public CameraProvider_Factory() {
  }

  @Override
  public CameraProvider get() {
    return new CameraProvider();
  }

  public static CameraProvider_Factory create() {
    return new CameraProvider_Factory();
  }
}
