/*
 * Fills the dependencies of a DemoTransferView from nine Provider objects held by one injector
 * instance. The constructor or the static create factory stores the providers; injectMembers then
 * asks each provider for a value with get() and passes it, with the view, to a matching static
 * inject method on DemoInteractionInitializationView_MembersInjector, so this class has no setters
 * of its own. The injector keeps no state beyond the providers, so one instance can serve any
 * number of views.
 */
package com.zennotor.vcc.android.view.transfer;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

public final class DemoTransferView_MembersInjector
    implements MembersInjector<DemoTransferView> {
  /**
   * The nine fields are final and public, so they cannot be swapped after construction, and within
   * this class each is read only by injectMembers.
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
   * Stores the providers without null checks; a null provider is only noticed when injectMembers
   * calls get() on it and throws NullPointerException. Each parameter has a distinct Provider type
   * argument, so passing two of them in the wrong order fails to compile rather than wiring the
   * wrong dependency.
   */
  public DemoTransferView_MembersInjector(
      Provider<ITextResourcesProvider> textResourceProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider,
      Provider<AudioComponent> audioComponentProvider,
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

  /**
   * Static factory that gives the same result as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<DemoTransferView> create(
      Provider<ITextResourcesProvider> textResourceProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    return new DemoTransferView_MembersInjector(textResourceProvider, avatarProvider, cameraProvider, videoAdProvider, audioComponentProvider, styleProvider, popupRenderingComponentProvider, vp8ConfigurationProvider, exitActionsNavigatorProvider);
  }

  @Override
  public void injectMembers(DemoTransferView instance) {
    // Each get() runs once per call, in this order, and its value is passed straight on; if the
    // third one, cameraProvider.get(), throws, the text resource and avatar values are already set
    // on the view and the remaining six are not.
    DemoInteractionInitializationView_MembersInjector.injectTextResourceProvider(instance, textResourceProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectAvatarProvider(instance, avatarProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectCameraProvider(instance, cameraProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectVideoAdProvider(instance, videoAdProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectAudioComponent(instance, audioComponentProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectVp8ConfigurationProvider(instance, vp8ConfigurationProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
  }
}
