/*
 * Fills the WebRTC controller and client application configuration provider fields of a
 * DemoOLPCameraSurfacesView. Both Provider objects come in through the constructor or create and
 * are kept for the injector's lifetime. injectMembers resolves each one per call and writes the
 * results directly into the view's fields, controller first. The static inject methods set a
 * single field from a value already resolved, leaving the other field as it was.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

/**
 * Injects the 2 members of DemoOLPCameraSurfacesView that it marks with @Inject.
 */
public final class DemoOLPCameraSurfacesView_MembersInjector implements MembersInjector<DemoOLPCameraSurfacesView> {
  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public DemoOLPCameraSurfacesView_MembersInjector(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static MembersInjector<DemoOLPCameraSurfacesView> create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new DemoOLPCameraSurfacesView_MembersInjector(webRtcControllerProvider,
        clientApplicationConfigurationProvider);
  }

  /**
   * Providers are asked again on every call, so a second injection can replace both fields with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(DemoOLPCameraSurfacesView instance) {
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectClientApplicationConfigurationProvider(instance,
        clientApplicationConfigurationProvider.get());
  }

  public static void injectWebRtcController(DemoOLPCameraSurfacesView instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  /**
   * Assigns directly with no check, so null is stored as given.
   */
  public static void injectClientApplicationConfigurationProvider(
      DemoOLPCameraSurfacesView instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    instance.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }
}
