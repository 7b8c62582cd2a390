/*
 * Supplies VideoSynchronizationLogic to the injection graph; the class takes no dependencies, so
 * create, the constructor and get take no arguments.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates VideoSynchronizationLogic objects, a new one on every get().
 */
public final class VideoSynchronizationLogic_Factory implements Factory<VideoSynchronizationLogic> {
  public VideoSynchronizationLogic_Factory() {
  }

  @Override
  public VideoSynchronizationLogic get() {
    return new VideoSynchronizationLogic();
  }

  public static VideoSynchronizationLogic_Factory create() {
    return new VideoSynchronizationLogic_Factory();
  }
}
