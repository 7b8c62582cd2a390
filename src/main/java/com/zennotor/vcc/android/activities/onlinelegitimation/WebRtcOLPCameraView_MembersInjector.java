/*
 * Sets the video component field of a WebRtcOLPCameraView. injectMembers resolves the held
 * Provider once per call and hands the result to injectVideoComponent, which writes the field
 * directly. That static method may also be called alone with a component already resolved.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;

/**
 * Injects the 1 member of WebRtcOLPCameraView that it marks with @Inject.
 */
public final class WebRtcOLPCameraView_MembersInjector implements MembersInjector<WebRtcOLPCameraView> {
  public final Provider<VideoComponent> videoComponentProvider;

  public WebRtcOLPCameraView_MembersInjector(Provider<VideoComponent> videoComponentProvider) {
    this.videoComponentProvider = videoComponentProvider;
  }

  public static MembersInjector<WebRtcOLPCameraView> create(
      Provider<VideoComponent> videoComponentProvider) {
    return new WebRtcOLPCameraView_MembersInjector(videoComponentProvider);
  }

  @Override
  public void injectMembers(WebRtcOLPCameraView instance) {
    injectVideoComponent(instance, videoComponentProvider.get());
  }

  /**
   * Stores the value as given, null included, replacing any earlier component.
   */
  public static void injectVideoComponent(WebRtcOLPCameraView instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }
}
