/*
 * Assembles a LivebankPresentationInteractor from seven providers: navigation, chat, audio,
 * file-upload events, the interaction object, exit actions and file management. The providers are
 * held unresolved in final fields. Each get() reads every one of them and passes the results by
 * position to the interactor's constructor. No instance is kept, so repeated get() calls yield
 * separate interactors; any sharing of dependencies is decided by the providers given to the
 * constructor or create.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankPresentationInteractor_Factory
    implements Factory<LivebankPresentationInteractor> {
  /**
   * All seven fields are final and public and are set once in the constructor; their order matches
   * the argument order used in get() and create().
   */
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FilesManager> filesManagerProvider;

  public LivebankPresentationInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.filesUploadStreamProvider = filesUploadStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  /**
   * The order of the provider reads fixes each argument's position, with exit actions sixth and
   * the files manager seventh, so adding a dependency means updating this call, the constructor
   * and create together.
   */
  @Override
  public LivebankPresentationInteractor get() {
    return new LivebankPresentationInteractor(
        interactionNavigatorProvider.get(),
        chatComponentProvider.get(),
        audioComponentProvider.get(),
        filesUploadStreamProvider.get(),
        interactionObjectProvider.get(),
        exitActionsNavigatorProvider.get(),
        filesManagerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared instance, because each factory holds
   * its own provider references.
   */
  public static LivebankPresentationInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    return new LivebankPresentationInteractor_Factory(
        interactionNavigatorProvider,
        chatComponentProvider,
        audioComponentProvider,
        filesUploadStreamProvider,
        interactionObjectProvider,
        exitActionsNavigatorProvider,
        filesManagerProvider);
  }
}
