/*
 * Sets five fields of a DemoVideoView2 from five stored Provider objects. injectMembers calls
 * get() on each provider in turn and passes the value to a public static inject method of this
 * class, which assigns it directly to the matching field of the view. Those static methods need no
 * injector instance, so each can also set a single field on its own.
 */
package com.zennotor.vcc.android.view.video;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoVideoView2_MembersInjector implements MembersInjector<DemoVideoView2> {
  public final Provider<VideoPresenter> presenterProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IStyleProvider> styleProvider;

  /**
   * Keeps the providers as given, with no null checks; a null one fails only when injectMembers
   * reaches it.
   */
  public DemoVideoView2_MembersInjector(
      Provider<VideoPresenter> presenterProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IStyleProvider> styleProvider) {
    this.presenterProvider = presenterProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.avatarProvider = avatarProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoVideoView2> create(
      Provider<VideoPresenter> presenterProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IStyleProvider> styleProvider) {
    return new DemoVideoView2_MembersInjector(presenterProvider, webRtcControllerProvider, textResourcesProvider, avatarProvider, styleProvider);
  }

  @Override
  public void injectMembers(DemoVideoView2 instance) {
    // The argument is evaluated before the call, so with a null instance presenterProvider.get()
    // still runs and the NullPointerException comes from the field write inside injectPresenter.
    injectPresenter(instance, presenterProvider.get());
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null presenter is stored as is and a later call
   * overwrites the earlier value; the same holds for the four setters below.
   */
  public static void injectPresenter(DemoVideoView2 instance, VideoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebRtcController(DemoVideoView2 instance,
      WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  public static void injectTextResourcesProvider(DemoVideoView2 instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectAvatarProvider(DemoVideoView2 instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectStyleProvider(DemoVideoView2 instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
