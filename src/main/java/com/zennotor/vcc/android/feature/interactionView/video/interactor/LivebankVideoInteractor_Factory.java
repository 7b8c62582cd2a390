/*
 * Builds LivebankVideoInteractor objects from twelve injected providers covering navigation, user
 * interaction, chat, audio, video, conference, avatars, uploads, the online legitimation
 * component, the interaction object, exit actions and files. Construction and create only keep the
 * providers; get() resolves each one in field order and hands the values by position to a new
 * interactor. Every get() therefore returns a distinct interactor, and whether its collaborators
 * are shared depends on each provider's binding. The provider list matches
 * DemoVideoInteractor_Factory's except that it has no text-resources provider.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class LivebankVideoInteractor_Factory implements Factory<LivebankVideoInteractor> {
  /**
   * The public final fields are assigned once in the constructor and read on every get(); they are
   * never replaced.
   */
  public final Provider<InteractionNavigatorProvider>
      interactionNavigatorProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<UploadListenerProvider> uploadProvider;

  /**
   * Its value reaches the interactor as the ninth argument, after the upload listener provider and
   * before the interaction object.
   */
  public final Provider<OLPComponent> olpComponentProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FilesManager> filesManagerProvider;

  /**
   * Stores references only, with no null checks; a null provider fails with a NullPointerException
   * only when get() dereferences it.
   */
  public LivebankVideoInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.avatarProvider = avatarProvider;
    this.uploadProvider = uploadProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  /**
   * Passes the twelve providers straight through to the constructor, so any change to the
   * parameter list has to be made in both places in the same order.
   */
  public static LivebankVideoInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    return new LivebankVideoInteractor_Factory(interactionNavigatorProvider, userInteractorProvider, chatComponentProvider, audioComponentProvider, videoComponentProvider, conferenceComponentProvider, avatarProvider, uploadProvider, olpComponentProvider, interactionObjectProvider, exitActionsNavigatorProvider, filesManagerProvider);
  }

  /**
   * Calls get() on each provider exactly once per invocation, left to right, so a provider that
   * creates or initialises something on access does so in this order. The argument order must
   * match the LivebankVideoInteractor constructor's parameter order, and an exception from any
   * provider aborts construction and propagates to the caller.
   */
  @Override
  public LivebankVideoInteractor get() {
    return new LivebankVideoInteractor(interactionNavigatorProvider.get(), userInteractorProvider.get(), chatComponentProvider.get(), audioComponentProvider.get(), videoComponentProvider.get(), conferenceComponentProvider.get(), avatarProvider.get(), uploadProvider.get(), olpComponentProvider.get(), interactionObjectProvider.get(), exitActionsNavigatorProvider.get(), filesManagerProvider.get());
  }
}
