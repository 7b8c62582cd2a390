/*
 * Assembles a DemoPresentationInteractor from eight providers spanning navigation, chat, audio,
 * file-upload events, the interaction object, text resources, exit actions and file management.
 * The factory stores the providers at construction and defers all resolution to get(). Each get()
 * fetches one value from every provider and passes them in a fixed order. Every get() builds a new
 * interactor, and no state carries between calls beyond whatever the providers themselves return.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class DemoPresentationInteractor_Factory
    implements Factory<DemoPresentationInteractor> {
  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Text resources are passed sixth, between the interaction object and the exit-actions
   * navigator, so inserting or removing a dependency means keeping the constructor, create and get
   * aligned.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FilesManager> filesManagerProvider;

  public DemoPresentationInteractor_Factory(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.filesUploadStreamProvider = filesUploadStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  /**
   * Resolves all eight providers on every call. A provider that throws aborts construction before
   * the interactor exists, and a null returned by a provider is passed straight through as that
   * argument.
   */
  @Override
  public DemoPresentationInteractor get() {
    return new DemoPresentationInteractor(
        navigatorProvider.get(),
        chatComponentProvider.get(),
        audioComponentProvider.get(),
        filesUploadStreamProvider.get(),
        interactionObjectProvider.get(),
        textResourcesProvider.get(),
        exitActionsNavigatorProvider.get(),
        filesManagerProvider.get());
  }

  /**
   * Static factory method that mirrors the constructor's parameter order exactly and allocates a
   * new factory each time.
   */
  public static DemoPresentationInteractor_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider) {
    return new DemoPresentationInteractor_Factory(
        navigatorProvider,
        chatComponentProvider,
        audioComponentProvider,
        filesUploadStreamProvider,
        interactionObjectProvider,
        textResourcesProvider,
        exitActionsNavigatorProvider,
        filesManagerProvider);
  }
}
