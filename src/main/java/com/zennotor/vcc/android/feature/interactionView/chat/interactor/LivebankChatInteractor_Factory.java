/*
 * Assembles a LivebankChatInteractor from thirteen injected providers. The constructor or the
 * static create method stores the providers in final fields. get then resolves them in a fixed
 * sequence and calls the interactor's constructor with fourteen arguments, because one provider is
 * used twice. Each get builds a new interactor, and whether dependencies are shared between calls
 * is decided by the providers alone.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.SendMessageEnabler;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

/**
 * Usable anywhere a Provider of LivebankChatInteractor is required, since it implements the
 * Factory contract.
 */
public final class LivebankChatInteractor_Factory implements Factory<LivebankChatInteractor> {
  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  /**
   * This one provider feeds two of the interactor's constructor parameters, the second and the
   * thirteenth, as get shows.
   */
  public final Provider<FileDownloadManager> downloadManagerAndVccFileDownloadManagerProvider;

  public final Provider<FilesManager> filesManagerProvider;

  public final Provider<UploadListenerProvider> uploadProvider;

  /**
   * Declared by the ChatMessagesInteractor type, so the binding registered for that type decides
   * which implementation reaches the chat interactor.
   */
  public final Provider<ChatMessagesInteractor> chatMessagesInteractorProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<SessionProvider> sessionProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<SendMessageEnabler> sendMessageEnablerProvider;

  /**
   * Keeps the thirteen providers without calling or null-checking them. Any problem with a
   * provider appears only when get runs.
   */
  public LivebankChatInteractor_Factory(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<FileDownloadManager> downloadManagerAndVccFileDownloadManagerProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ChatMessagesInteractor> chatMessagesInteractorProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<SendMessageEnabler> sendMessageEnablerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.downloadManagerAndVccFileDownloadManagerProvider =
        downloadManagerAndVccFileDownloadManagerProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.uploadProvider = uploadProvider;
    this.chatMessagesInteractorProvider = chatMessagesInteractorProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.sessionProvider = sessionProvider;
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.sendMessageEnablerProvider = sendMessageEnablerProvider;
  }

  @Override
  public LivebankChatInteractor get() {
    // Arguments are evaluated left to right, so the providers are queried in this order, and an
    // exception from one stops the rest. downloadManagerAndVccFileDownloadManagerProvider is
    // called twice, once for the second argument and once for the thirteenth. The interactor
    // therefore receives the same object in both slots only if that provider returns one instance
    // on every call. If it creates a new one each time, the two slots hold different objects. The
    // positional order must match the constructor exactly.
    return new LivebankChatInteractor(
        navigatorProvider.get(),
        downloadManagerAndVccFileDownloadManagerProvider.get(),
        filesManagerProvider.get(),
        uploadProvider.get(),
        chatMessagesInteractorProvider.get(),
        conferenceComponentProvider.get(),
        sessionProvider.get(),
        avatarProvider.get(),
        interactionObjectProvider.get(),
        textResourcesProvider.get(),
        chatSurveyComponentProvider.get(),
        exitActionsNavigatorProvider.get(),
        downloadManagerAndVccFileDownloadManagerProvider.get(),
        sendMessageEnablerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the thirteen providers in the same order. The
   * duplicated download-manager provider appears here only once; get reuses it for both slots.
   */
  public static LivebankChatInteractor_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<FileDownloadManager> downloadManagerAndVccFileDownloadManagerProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ChatMessagesInteractor> chatMessagesInteractorProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<SendMessageEnabler> sendMessageEnablerProvider) {
    return new LivebankChatInteractor_Factory(
        navigatorProvider,
        downloadManagerAndVccFileDownloadManagerProvider,
        filesManagerProvider,
        uploadProvider,
        chatMessagesInteractorProvider,
        conferenceComponentProvider,
        sessionProvider,
        avatarProvider,
        interactionObjectProvider,
        textResourcesProvider,
        chatSurveyComponentProvider,
        exitActionsNavigatorProvider,
        sendMessageEnablerProvider);
  }
}
