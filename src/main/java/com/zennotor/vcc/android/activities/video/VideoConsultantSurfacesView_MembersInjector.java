/*
 * Fills the injected fields of a VideoConsultantSurfacesView from five providers, one per
 * dependency: a WebRTC controller, a video component, the client application configuration, a
 * media services controller and a GL YUV renderer. The injector builds none of these values
 * itself. injectMembers asks each provider for a value and hands it to a static setter that
 * assigns the field directly, so those fields must be reachable from this package. The static
 * setters can also be called alone to set a single field without a full injection pass.
 */
package com.zennotor.vcc.android.activities.video;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class VideoConsultantSurfacesView_MembersInjector implements MembersInjector<VideoConsultantSurfacesView> {
  /**
   * Each field keeps the provider, not its value, so every injectMembers call asks it again;
   * whether that yields a shared or a new object is up to the provider.
   */
  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  public final Provider<IGlYuvRenderer> iGlYuvRendererProvider;

  public VideoConsultantSurfacesView_MembersInjector(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider,
      Provider<IGlYuvRenderer> iGlYuvRendererProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.vccMediaServicesControllerProvider = vccMediaServicesControllerProvider;
    this.iGlYuvRendererProvider = iGlYuvRendererProvider;
  }

  /**
   * Static factory that only forwards the five providers to the constructor.
   */
  public static MembersInjector<VideoConsultantSurfacesView> create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider,
      Provider<IGlYuvRenderer> iGlYuvRendererProvider) {
    return new VideoConsultantSurfacesView_MembersInjector(webRtcControllerProvider, videoComponentProvider, clientApplicationConfigurationProvider, vccMediaServicesControllerProvider, iGlYuvRendererProvider);
  }

  @Override
  public void injectMembers(VideoConsultantSurfacesView instance) {
    // Fields are set in this fixed order; if one provider's get throws, the fields before it are
    // already assigned and the ones after it stay unset.
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectClientApplicationConfigurationProvider(instance, clientApplicationConfigurationProvider.get());
    injectVccMediaServicesController(instance, vccMediaServicesControllerProvider.get());
    injectIGlYuvRenderer(instance, iGlYuvRendererProvider.get());
  }

  public static void injectWebRtcController(VideoConsultantSurfacesView instance,
      WebRtcController webRtcController) {
    // Plain field write with no null check, so a null value is stored as is.
    instance.webRtcController = webRtcController;
  }

  public static void injectVideoComponent(VideoConsultantSurfacesView instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  public static void injectClientApplicationConfigurationProvider(
      VideoConsultantSurfacesView instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static void injectVccMediaServicesController(VideoConsultantSurfacesView instance,
      VccMediaServicesController vccMediaServicesController) {
    instance.vccMediaServicesController = vccMediaServicesController;
  }

  public static void injectIGlYuvRenderer(VideoConsultantSurfacesView instance,
      IGlYuvRenderer iGlYuvRenderer) {
    instance.iGlYuvRenderer = iGlYuvRenderer;
  }
}
