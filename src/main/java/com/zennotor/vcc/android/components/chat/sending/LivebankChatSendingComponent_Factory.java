/*
 * Builds LivebankChatSendingComponent objects for dependency injection. The factory holds twelve
 * providers, set once by the constructor or by the static create method, and calls none of them
 * until get(). Each get() resolves all twelve in parameter order and passes the values directly
 * into a new component, so the order of fields, parameters and arguments has to match the
 * component's constructor.
 */
package com.zennotor.vcc.android.components.chat.sending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.TimeProvider;

public final class LivebankChatSendingComponent_Factory implements Factory<LivebankChatSendingComponent> {
  /**
   * Resolved first in get(); here the events provider leads the argument list, while the receiving
   * factory puts the message list first.
   */
  public final Provider<ChatMessagesEventProvider> chatMessagesEventProvider;

  public final Provider<ChatMessagesList> chatMessagesProvider;

  public final Provider<ChatMessageMapper> chatMessageMapperProvider;

  public final Provider<FilesSendingComponent> filesSendingComponentProvider;

  /**
   * Typed as IChatService, not the ICustomerChatService the receiving factory asks for; each is
   * resolved through its own binding.
   */
  public final Provider<IChatService> chatServiceProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<CustomerFileManager> customerFileManagerProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InitializingComponent> initializingComponentProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  /**
   * Yields a TimeProvider object, passed as the eleventh constructor argument.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Stores the providers without calling or null-checking them; a null provider surfaces only as a
   * NullPointerException inside get().
   */
  public LivebankChatSendingComponent_Factory(Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<CustomerFileManager> customerFileManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider, Provider<TimeProvider> timeProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.chatMessagesEventProvider = chatMessagesEventProvider;
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.filesSendingComponentProvider = filesSendingComponentProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.customerFileManagerProvider = customerFileManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.initializingComponentProvider = initializingComponentProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.timeProvider = timeProvider;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Each call creates a new component; whether its dependencies are shared depends entirely on how
   * each provider behaves.
   */
  @Override
  public LivebankChatSendingComponent get() {
    // Arguments are evaluated left to right, so dependencies are created in this order, and an
    // exception from one provider leaves the later ones unasked and no component built.
    return new LivebankChatSendingComponent(chatMessagesEventProvider.get(), chatMessagesProvider.get(), chatMessageMapperProvider.get(), filesSendingComponentProvider.get(), chatServiceProvider.get(), textResourcesProvider.get(), customerFileManagerProvider.get(), interactionObjectProvider.get(), initializingComponentProvider.get(), chatSurveyComponentProvider.get(), timeProvider.get(), connectivityProvider.get());
  }

  /**
   * Static shortcut for the constructor, with identical parameters and order; it returns a new
   * factory on each call.
   */
  public static LivebankChatSendingComponent_Factory create(
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<CustomerFileManager> customerFileManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider, Provider<TimeProvider> timeProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    // Because the twelve Provider types all differ, putting any argument in the wrong position
    // here is a compile error rather than silent miswiring.
    return new LivebankChatSendingComponent_Factory(chatMessagesEventProvider, chatMessagesProvider, chatMessageMapperProvider, filesSendingComponentProvider, chatServiceProvider, textResourcesProvider, customerFileManagerProvider, interactionObjectProvider, initializingComponentProvider, chatSurveyComponentProvider, timeProvider, connectivityProvider);
  }
}
