/*
 * Fills the three WebRtc fields of an already built VideoSurfaceController; the two renderers come
 * through its constructor and are not touched here. The providers are kept as given and asked for
 * their values only in injectMembers, in the order controller, presenter, object. Each value is
 * passed to a static setter that assigns the field directly.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;

/**
 * Injects the 3 members of VideoSurfaceController that it marks with @Inject.
 */
public final class VideoSurfaceController_MembersInjector implements MembersInjector<VideoSurfaceController> {
  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<WebRtcPresenter> webRtcPresenterProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  public VideoSurfaceController_MembersInjector(Provider<WebRtcController> webRtcControllerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  public static MembersInjector<VideoSurfaceController> create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    return new VideoSurfaceController_MembersInjector(webRtcControllerProvider,
        webRtcPresenterProvider, webRtcObjectProvider);
  }

  /**
   * The three fields are Kotlin lateinit, so reading one before this runs throws
   * UninitializedPropertyAccessException; if a get() throws part way, the fields set before it
   * stay set and the rest keep their previous state.
   */
  @Override
  public void injectMembers(VideoSurfaceController instance) {
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectWebRtcPresenter(instance, webRtcPresenterProvider.get());
    injectWebRtcObject(instance, webRtcObjectProvider.get());
  }

  public static void injectWebRtcController(VideoSurfaceController instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  public static void injectWebRtcPresenter(VideoSurfaceController instance,
      WebRtcPresenter webRtcPresenter) {
    instance.webRtcPresenter = webRtcPresenter;
  }

  /**
   * Stores the object as given, with no null check at this point.
   */
  public static void injectWebRtcObject(VideoSurfaceController instance,
      WebRtcObject webRtcObject) {
    instance.webRtcObject = webRtcObject;
  }
}
