/*
 * Produces the remote VideoSurfaceController by combining an OpenGlSurfaceRenderer and an
 * IVideoPreviewSurfaceRenderer through UiModule.provideRemoteVideoSurfaceController. The factory
 * stores one provider per renderer. get() resolves the OpenGL renderer first, then the preview
 * renderer, and passes both to the module, rejecting a null controller. The static proxy takes
 * both renderers already resolved.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.VideoSurfaceController;

import StringResources.StringTable;

public final class UiModule_ProvideRemoteVideoSurfaceControllerFactory implements Factory<VideoSurfaceController> {
  public final UiModule module;

  /**
   * Typed to the concrete OpenGlSurfaceRenderer class rather than an interface, so only that class
   * or a subclass can be supplied here.
   */
  public final Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider;

  public final Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider;

  public UiModule_ProvideRemoteVideoSurfaceControllerFactory(
      UiModule module,
      Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider) {
    this.module = module;
    this.videoSurfaceRendererProvider = videoSurfaceRendererProvider;
    this.videoPreviewSurfaceRendererProvider = videoPreviewSurfaceRendererProvider;
  }

  @Override
  public VideoSurfaceController get() {
    // Both renderers are fetched on every call before the module method runs. A null controller
    // throws NullPointerException with the StringTable message.
    return Preconditions.checkNotNull(
        module.provideRemoteVideoSurfaceController(
            videoSurfaceRendererProvider.get(), videoPreviewSurfaceRendererProvider.get()),
        StringTable.getString(13080));
  }

  public static UiModule_ProvideRemoteVideoSurfaceControllerFactory create(
      UiModule module,
      Provider<OpenGlSurfaceRenderer> videoSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewSurfaceRendererProvider) {
    return new UiModule_ProvideRemoteVideoSurfaceControllerFactory(
        module, videoSurfaceRendererProvider, videoPreviewSurfaceRendererProvider);
  }

  /**
   * Makes the same two-argument call as get(). The caller must pass the OpenGL renderer first and
   * the preview renderer second, matching the module's parameter order.
   */
  public static VideoSurfaceController proxyProvideRemoteVideoSurfaceController(
      UiModule instance,
      OpenGlSurfaceRenderer videoSurfaceRenderer,
      IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer) {
    return Preconditions.checkNotNull(
        instance.provideRemoteVideoSurfaceController(
            videoSurfaceRenderer, videoPreviewSurfaceRenderer),
        StringTable.getString(13079));
  }
}
