/*
 * Builds DemoVideoInteractor objects from thirteen injected providers. The constructor and the
 * static create method only store the providers; nothing is resolved until get(), which asks each
 * provider for a value in field order and passes the results by position to the interactor
 * constructor. Each get() therefore produces a new interactor, while whether the navigator, media
 * components, chat, files manager and the rest are shared instances depends on how each provider
 * is bound. It takes the same providers as LivebankVideoInteractor_Factory plus an
 * ITextResourcesProvider, placed between the interaction object and the exit-actions navigator.
 */
package com.zennotor.vcc.android.feature.interactionView.video;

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
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoVideoInteractor_Factory implements Factory<DemoVideoInteractor> {
  /**
   * The public final fields hold the providers for the factory's whole lifetime; they are read on
   * every get() and never reassigned.
   */
  public final Provider<InteractionNavigatorProvider>
      interactionInteractionNavigatorProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<UploadListenerProvider> uploadProvider;

  public final Provider<OLPComponent> olpComponentProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * This is the only dependency this factory has beyond the Livebank video interactor factory's;
   * it sits eleventh both in the constructor and in the get() call.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FilesManager> filesManagerProvider;

  /**
   * Stores references only; a null provider is not rejected here and would surface as a
   * NullPointerException on the first get().
   */
  public DemoVideoInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionInteractionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    this.interactionInteractionNavigatorProvider = interactionInteractionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.avatarProvider = avatarProvider;
    this.uploadProvider = uploadProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  /**
   * Forwards all thirteen providers unchanged to the constructor, so the parameter order here must
   * stay identical to the constructor's.
   */
  public static DemoVideoInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionInteractionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    return new DemoVideoInteractor_Factory(interactionInteractionNavigatorProvider, userInteractorProvider, chatComponentProvider, audioComponentProvider, videoComponentProvider, conferenceComponentProvider, avatarProvider, uploadProvider, olpComponentProvider, interactionObjectProvider, textResourcesProvider, exitActionsNavigatorProvider, filesManagerProvider);
  }

  /**
   * Resolves the providers left to right, so any provider with side effects on first access runs
   * in that order. The argument order must match the DemoVideoInteractor constructor's parameter
   * order. If any provider throws, no interactor is created and the exception propagates out of
   * get().
   */
  @Override
  public DemoVideoInteractor get() {
    return new DemoVideoInteractor(interactionInteractionNavigatorProvider.get(), userInteractorProvider.get(), chatComponentProvider.get(), audioComponentProvider.get(), videoComponentProvider.get(), conferenceComponentProvider.get(), avatarProvider.get(), uploadProvider.get(), olpComponentProvider.get(), interactionObjectProvider.get(), textResourcesProvider.get(), exitActionsNavigatorProvider.get(), filesManagerProvider.get());
  }
}
