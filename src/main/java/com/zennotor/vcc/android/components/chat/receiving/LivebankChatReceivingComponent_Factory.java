/*
 * Builds LivebankChatReceivingComponent objects for dependency injection. The constructor, or the
 * static create method, only stores sixteen providers, one for each argument the component needs,
 * and resolves none of them. Each get() then asks every provider for a value, left to right in
 * parameter order, and hands the results straight to a new component. The fields, the constructor
 * and create parameters, and the argument list in get() must therefore stay in the same order as
 * the component's own constructor.
 */
package com.zennotor.vcc.android.components.chat.receiving;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

public final class LivebankChatReceivingComponent_Factory implements Factory<LivebankChatReceivingComponent> {
  /**
   * Resolved first in get(); its ChatMessagesList value becomes the component's first constructor
   * argument.
   */
  public final Provider<ChatMessagesList> chatMessagesProvider;

  public final Provider<ChatMessageMapper> chatMessageMapperProvider;

  public final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  public final Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider;

  public final Provider<ChatSurveyComponent> surveyComponentProvider;

  /**
   * This provider's value is itself a ChatMessagesEventProvider object; get() calls it once and
   * passes that object on to the component.
   */
  public final Provider<ChatMessagesEventProvider> chatMessagesEventProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ICustomerChatService> customerChatServiceProvider;

  public final Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider;

  public final Provider<LinkFinder> linkFinderProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<FilesManager> filesManagerProvider;

  /**
   * The field name differs from its type: this provider yields a ChatHistoryRepository, passed as
   * the fifteenth argument.
   */
  public final Provider<ChatHistoryRepository> chatHistoryProvider;

  /**
   * Resolved last in get(); if an earlier provider throws, this one is never asked.
   */
  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Only stores references; no provider is called and none is null-checked, so a null argument
   * shows up later as a NullPointerException when get() dereferences it.
   */
  public LivebankChatReceivingComponent_Factory(
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatSurveyComponent> surveyComponentProvider,
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider) {
    // Assignments mirror the parameter list; every field is final, so the wiring cannot be swapped
    // after construction.
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.chatPreviewFileRepositoryProvider = chatPreviewFileRepositoryProvider;
    this.surveyComponentProvider = surveyComponentProvider;
    this.chatMessagesEventProvider = chatMessagesEventProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.customerChatServiceProvider = customerChatServiceProvider;
    this.chatLinkPreviewRepositoryProvider = chatLinkPreviewRepositoryProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.chatHistoryProvider = chatHistoryProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
  }

  /**
   * Every call constructs a new component; whether its dependencies are shared or fresh is decided
   * by each provider, not by this factory.
   */
  @Override
  public LivebankChatReceivingComponent get() {
    // Java evaluates these sixteen get() calls left to right, so dependency creation and any side
    // effects happen in parameter order, and a failure in one provider skips all later ones and
    // the component constructor.
    return new LivebankChatReceivingComponent(chatMessagesProvider.get(), chatMessageMapperProvider.get(), filesReceivingComponentProvider.get(), chatPreviewFileRepositoryProvider.get(), surveyComponentProvider.get(), chatMessagesEventProvider.get(), textResourcesProvider.get(), interactionObjectProvider.get(), customerChatServiceProvider.get(), chatLinkPreviewRepositoryProvider.get(), linkFinderProvider.get(), clientApplicationConfigurationProvider.get(), conferenceComponentProvider.get(), filesManagerProvider.get(), chatHistoryProvider.get(), clientWindowStateControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameters in the same order; it adds no
   * checks and returns a new factory on each call.
   */
  public static LivebankChatReceivingComponent_Factory create(
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatSurveyComponent> surveyComponentProvider,
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider) {
    // Each provider is forwarded unchanged to the same position; since all sixteen Provider types
    // differ and generics are invariant, a misplaced argument here fails to compile instead of
    // miswiring.
    return new LivebankChatReceivingComponent_Factory(chatMessagesProvider, chatMessageMapperProvider, filesReceivingComponentProvider, chatPreviewFileRepositoryProvider, surveyComponentProvider, chatMessagesEventProvider, textResourcesProvider, interactionObjectProvider, customerChatServiceProvider, chatLinkPreviewRepositoryProvider, linkFinderProvider, clientApplicationConfigurationProvider, conferenceComponentProvider, filesManagerProvider, chatHistoryProvider, clientWindowStateControllerProvider);
  }
}
