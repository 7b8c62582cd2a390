/*
 * Fills three fields of a VideoClientSurfacesView: the WebRTC controller, the video component and
 * the client application configuration provider. The three Provider objects are kept from the
 * constructor or create, in that same order. injectMembers resolves each provider once per call
 * and writes the result straight into the view, so all three are set only when it returns
 * normally. Each static inject method sets a single field from a value already resolved and leaves
 * the other two untouched.
 */
package com.zennotor.vcc.android.activities.video;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

/**
 * Injects the 3 members of VideoClientSurfacesView that it marks with @Inject.
 */
public final class VideoClientSurfacesView_MembersInjector implements MembersInjector<VideoClientSurfacesView> {
  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public VideoClientSurfacesView_MembersInjector(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static MembersInjector<VideoClientSurfacesView> create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new VideoClientSurfacesView_MembersInjector(webRtcControllerProvider,
        videoComponentProvider, clientApplicationConfigurationProvider);
  }

  /**
   * The order is controller, video component, then configuration; if one provider throws, the
   * fields before it are already replaced and the ones after it keep their earlier values.
   */
  @Override
  public void injectMembers(VideoClientSurfacesView instance) {
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectClientApplicationConfigurationProvider(instance,
        clientApplicationConfigurationProvider.get());
  }

  public static void injectWebRtcController(VideoClientSurfacesView instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  public static void injectVideoComponent(VideoClientSurfacesView instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  /**
   * No null check; whatever value is passed is stored.
   */
  public static void injectClientApplicationConfigurationProvider(VideoClientSurfacesView instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }
}
