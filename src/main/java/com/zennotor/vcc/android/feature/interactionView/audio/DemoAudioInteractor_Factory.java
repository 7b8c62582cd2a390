/*
 * Dependency-injection factory that builds a new DemoAudioInteractor on each get call. It holds
 * eleven providers, one for each constructor argument, and asks each for its value only inside
 * get, so every interactor receives whatever instances the providers hand out at that moment. The
 * order of the providers is the same in the fields, the constructor, get and create, and it must
 * match the parameter order of the DemoAudioInteractor constructor.
 */
package com.zennotor.vcc.android.feature.interactionView.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoAudioInteractor_Factory implements Factory<DemoAudioInteractor> {
  /**
   * Each field stores a provider, not a value, so building the factory resolves none of the
   * dependencies.
   */
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  /**
   * This provider supplies FileUploadEventsProvider values, which get passes in as the fourth
   * constructor argument.
   */
  public final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FilesManager> filesManagerProvider;

  /**
   * Parameters come in the same order as the fields, so a new dependency has to go in the same
   * place here, in get and in create.
   */
  public DemoAudioInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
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
    this.textResourcesProvider = textResourcesProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  @Override
  public DemoAudioInteractor get() {
    // Arguments are passed by position only, so two neighbouring parameters of the same type could
    // be swapped without a compile error; the order here has to match DemoAudioInteractor exactly.
    return new DemoAudioInteractor(
        interactionNavigatorProvider.get(),
        userInteractorProvider.get(),
        audioComponentProvider.get(),
        filesUploadStreamProvider.get(),
        avatarProvider.get(),
        chatComponentProvider.get(),
        conferenceComponentProvider.get(),
        interactionObjectProvider.get(),
        textResourcesProvider.get(),
        exitActionsNavigatorProvider.get(),
        filesManagerProvider.get());
  }

  /**
   * Static entry point equal to the constructor, used by generated wiring code to build the
   * factory from its providers.
   */
  public static DemoAudioInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    // Forwards all eleven providers unchanged and in the same order.
    return new DemoAudioInteractor_Factory(
        interactionNavigatorProvider,
        userInteractorProvider,
        audioComponentProvider,
        filesUploadStreamProvider,
        avatarProvider,
        chatComponentProvider,
        conferenceComponentProvider,
        interactionObjectProvider,
        textResourcesProvider,
        exitActionsNavigatorProvider,
        filesManagerProvider);
  }
}
