/*
 * Sets nine fields of a DemoInteractionInitializationView that already exists: text resources,
 * avatars, camera, video ads, audio, style, popups, VP8 configuration and exit navigation. The
 * constructor captures one provider per field, and create() only forwards to it. injectMembers
 * calls get() on all nine in a fixed order and hands each value to a static setter that assigns
 * the view's field, with no validation or null checks. The static setters work without any
 * provider, so a single field can be set on its own.
 */
package com.zennotor.vcc.android.view.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

/**
 * Injects the 9 members of DemoInteractionInitializationView that it marks with @Inject.
 */
public final class DemoInteractionInitializationView_MembersInjector implements MembersInjector<DemoInteractionInitializationView> {
  /**
   * This field is spelled textResourceProvider, without the s in the interface name. The setter
   * and the view field use the same spelling, so a rename has to change all three together.
   */
  public final Provider<ITextResourcesProvider> textResourceProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<ICameraProvider> cameraProvider;

  public final Provider<IVideoAdProvider> videoAdProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  /**
   * Each parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of injecting the wrong object.
   */
  public DemoInteractionInitializationView_MembersInjector(
      Provider<ITextResourcesProvider> textResourceProvider,
      Provider<AvatarProvider> avatarProvider, Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider, Provider<AudioComponent> audioComponentProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    this.textResourceProvider = textResourceProvider;
    this.avatarProvider = avatarProvider;
    this.cameraProvider = cameraProvider;
    this.videoAdProvider = videoAdProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.styleProvider = styleProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
  }

  public static MembersInjector<DemoInteractionInitializationView> create(
      Provider<ITextResourcesProvider> textResourceProvider,
      Provider<AvatarProvider> avatarProvider, Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider, Provider<AudioComponent> audioComponentProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    // Forwards the nine providers unchanged and in the same order. No object is resolved when the
    // injector is created.
    return new DemoInteractionInitializationView_MembersInjector(textResourceProvider,
        avatarProvider, cameraProvider, videoAdProvider, audioComponentProvider, styleProvider,
        popupRenderingComponentProvider, vp8ConfigurationProvider, exitActionsNavigatorProvider);
  }

  @Override
  public void injectMembers(DemoInteractionInitializationView instance) {
    // Text resources are set first and exit navigation last. If any get() throws, the view keeps
    // the fields set before it and misses the rest. For example, a failing camera provider leaves
    // text and avatar set but does not reach the remaining six setters.
    injectTextResourceProvider(instance, textResourceProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectCameraProvider(instance, cameraProvider.get());
    injectVideoAdProvider(instance, videoAdProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectVp8ConfigurationProvider(instance, vp8ConfigurationProvider.get());
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
  }

  public static void injectTextResourceProvider(DemoInteractionInitializationView instance,
      ITextResourcesProvider textResourceProvider) {
    instance.textResourceProvider = textResourceProvider;
  }

  public static void injectAvatarProvider(DemoInteractionInitializationView instance,
      AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  /**
   * Only assigns the field. The camera provider is neither opened nor queried here.
   */
  public static void injectCameraProvider(DemoInteractionInitializationView instance,
      ICameraProvider cameraProvider) {
    instance.cameraProvider = cameraProvider;
  }

  public static void injectVideoAdProvider(DemoInteractionInitializationView instance,
      IVideoAdProvider videoAdProvider) {
    instance.videoAdProvider = videoAdProvider;
  }

  /**
   * The setter takes the component itself, already resolved, so callers pass an AudioComponent
   * rather than a Provider.
   */
  public static void injectAudioComponent(DemoInteractionInitializationView instance,
      AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  public static void injectStyleProvider(DemoInteractionInitializationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPopupRenderingComponent(DemoInteractionInitializationView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  /**
   * Stores whatever object is passed, including null.
   */
  public static void injectVp8ConfigurationProvider(DemoInteractionInitializationView instance,
      IVp8ConfigurationProvider vp8ConfigurationProvider) {
    instance.vp8ConfigurationProvider = vp8ConfigurationProvider;
  }

  /**
   * The last setter that injectMembers calls. The navigator is assigned as is, and no listener is
   * registered on it.
   */
  public static void injectExitActionsNavigator(DemoInteractionInitializationView instance,
      ExitActionsNavigator exitActionsNavigator) {
    instance.exitActionsNavigator = exitActionsNavigator;
  }
}
