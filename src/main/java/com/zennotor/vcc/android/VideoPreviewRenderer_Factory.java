package com.zennotor.vcc.android;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates VideoPreviewRenderer objects, a new one on every get().
 */
public final class VideoPreviewRenderer_Factory implements Factory<VideoPreviewRenderer> {
  public VideoPreviewRenderer_Factory() {
  }

  @Override
  public VideoPreviewRenderer get() {
    return new VideoPreviewRenderer();
  }

  public static VideoPreviewRenderer_Factory create() {
    return new VideoPreviewRenderer_Factory();
  }
}
