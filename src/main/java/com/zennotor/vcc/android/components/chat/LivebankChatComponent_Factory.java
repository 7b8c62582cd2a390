/*
 * Builds LivebankChatComponent instances from eleven providers: the message list, chat history,
 * interaction object, out-of-working-hours state, two Boolean flags, the customer chat service,
 * the receiving, sending and conference components, and text resources. The constructor and the
 * static create method only store the providers. get() resolves each one in field order and passes
 * the results by position to the LivebankChatComponent constructor. No instance is kept, so every
 * get() builds a new component and asks every provider again.
 */
package com.zennotor.vcc.android.components.chat;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankChatComponent_Factory implements Factory<LivebankChatComponent> {
  public final Provider<ChatMessagesList> chatMessagesProvider;

  public final Provider<ChatHistoryRepository> chatHistoryProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  /**
   * This is one of two Provider<Boolean> fields, and both have the same type. Swapping them here,
   * in the constructor or in get() still compiles but gives the component the wrong flag.
   */
  public final Provider<Boolean> dateSeparatorsEnabledProvider;

  /**
   * This second Boolean flag is passed sixth to the component, right after
   * dateSeparatorsEnabledProvider, and that pairing must be kept when editing any of the three
   * parameter lists.
   */
  public final Provider<Boolean> bzwbkFeaturesEnabledProvider;

  public final Provider<ICustomerChatService> customerChatServiceProvider;

  public final Provider<ChatReceivingComponent> chatReceivingComponentProvider;

  public final Provider<ChatSendingComponent> chatSendingComponentProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Callers pass these providers by position, as create does, so adding a parameter means changing
   * this constructor, create and the get() call together.
   */
  public LivebankChatComponent_Factory(Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider,
      Provider<Boolean> bzwbkFeaturesEnabledProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatReceivingComponent> chatReceivingComponentProvider,
      Provider<ChatSendingComponent> chatSendingComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    // These are plain assignments: no provider is called during construction, so a null provider
    // is only noticed when get() runs.
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatHistoryProvider = chatHistoryProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
    this.bzwbkFeaturesEnabledProvider = bzwbkFeaturesEnabledProvider;
    this.customerChatServiceProvider = customerChatServiceProvider;
    this.chatReceivingComponentProvider = chatReceivingComponentProvider;
    this.chatSendingComponentProvider = chatSendingComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public LivebankChatComponent get() {
    // Java evaluates the arguments left to right, so chatMessagesProvider is resolved first and
    // textResourcesProvider last. If a provider throws, the providers after it are not asked and
    // no component is built.
    return new LivebankChatComponent(chatMessagesProvider.get(), chatHistoryProvider.get(), interactionObjectProvider.get(), outOfWorkingHoursStateProvider.get(), dateSeparatorsEnabledProvider.get(), bzwbkFeaturesEnabledProvider.get(), customerChatServiceProvider.get(), chatReceivingComponentProvider.get(), chatSendingComponentProvider.get(), conferenceComponentProvider.get(), textResourcesProvider.get());
  }

  public static LivebankChatComponent_Factory create(Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider,
      Provider<Boolean> bzwbkFeaturesEnabledProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatReceivingComponent> chatReceivingComponentProvider,
      Provider<ChatSendingComponent> chatSendingComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    // Calling this is the same as calling the constructor; it adds no validation or caching.
    return new LivebankChatComponent_Factory(chatMessagesProvider, chatHistoryProvider, interactionObjectProvider, outOfWorkingHoursStateProvider, dateSeparatorsEnabledProvider, bzwbkFeaturesEnabledProvider, customerChatServiceProvider, chatReceivingComponentProvider, chatSendingComponentProvider, conferenceComponentProvider, textResourcesProvider);
  }
}
