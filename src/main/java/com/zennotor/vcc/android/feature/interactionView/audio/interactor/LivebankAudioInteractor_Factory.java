/*
 * Builds a LivebankAudioInteractor on demand from ten injected providers. The providers arrive
 * once, through the constructor or the static create method, and stay in final fields. Each call
 * to get asks every provider for a value and passes the ten results, in a fixed order, straight to
 * the interactor's constructor. The factory caches no interactor, so whether two calls share any
 * dependency depends only on what each provider returns.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

/**
 * Implements the injection framework's Factory contract, so code that expects a Provider of
 * LivebankAudioInteractor can use this object directly.
 */
public final class LivebankAudioInteractor_Factory implements Factory<LivebankAudioInteractor> {
  /**
   * Every field holds a provider, not a resolved value. A dependency is fetched only when get
   * runs, so a binding that cannot be satisfied fails at the first get call, not when the factory
   * is built.
   */
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FilesManager> filesManagerProvider;

  /**
   * Stores the providers as given, without calling them or checking for null. A null provider
   * shows up as a NullPointerException only inside get.
   */
  public LivebankAudioInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.filesUploadStreamProvider = filesUploadStreamProvider;
    this.avatarProvider = avatarProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  @Override
  public LivebankAudioInteractor get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order. If one throws, the providers after it are never asked and no interactor is created.
    // The argument order must match the interactor constructor's parameter order position by
    // position.
    return new LivebankAudioInteractor(
        interactionNavigatorProvider.get(),
        userInteractorProvider.get(),
        audioComponentProvider.get(),
        filesUploadStreamProvider.get(),
        avatarProvider.get(),
        chatComponentProvider.get(),
        conferenceComponentProvider.get(),
        interactionObjectProvider.get(),
        exitActionsNavigatorProvider.get(),
        filesManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order. Each
   * call returns a new factory that shares the given provider objects.
   */
  public static LivebankAudioInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    return new LivebankAudioInteractor_Factory(
        interactionNavigatorProvider,
        userInteractorProvider,
        audioComponentProvider,
        filesUploadStreamProvider,
        avatarProvider,
        chatComponentProvider,
        conferenceComponentProvider,
        interactionObjectProvider,
        exitActionsNavigatorProvider,
        filesManagerProvider);
  }
}
