/*
 * Creates LivebankVideoComponent objects from six video dependencies held as providers: the WebRTC
 * controller, an OpenGL surface renderer, a preview renderer, the media services controller, the
 * WebRTC presenter and the WebRTC object. The providers are captured once by the constructor or
 * create(). Each get() resolves all six in declared order and passes them to the component's
 * constructor. The factory holds no media state itself, so any sharing of renderers or WebRTC
 * objects between components depends on what the providers return.
 */
package com.zennotor.vcc.android.components.video;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;

public final class LivebankVideoComponent_Factory implements Factory<LivebankVideoComponent> {
  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider;

  /**
   * Typed against the IVideoPreviewSurfaceRenderer interface, unlike the OpenGL renderer field,
   * which names its class directly.
   */
  public final Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<WebRtcPresenter> webRtcPresenterProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * All six provider types differ, so passing them in the wrong order is a compile error. Nulls,
   * however, are accepted here and only fail later inside get().
   */
  public LivebankVideoComponent_Factory(Provider<WebRtcController> webRtcControllerProvider,
      Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.openGlSurfaceRendererProvider = openGlSurfaceRendererProvider;
    this.videoPreviewRendererProvider = videoPreviewRendererProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  /**
   * Queried left to right: controller, OpenGL renderer, preview renderer, media services
   * controller, presenter, then WebRTC object. An exception from any one stops the rest, and no
   * component is built.
   */
  @Override
  public LivebankVideoComponent get() {
    return new LivebankVideoComponent(webRtcControllerProvider.get(), openGlSurfaceRendererProvider.get(), videoPreviewRendererProvider.get(), mediaServicesControllerProvider.get(), webRtcPresenterProvider.get(), webRtcObjectProvider.get());
  }

  /**
   * Equivalent to the constructor with the same six providers in the same order.
   */
  public static LivebankVideoComponent_Factory create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    return new LivebankVideoComponent_Factory(webRtcControllerProvider, openGlSurfaceRendererProvider, videoPreviewRendererProvider, mediaServicesControllerProvider, webRtcPresenterProvider, webRtcObjectProvider);
  }
}
