/*
 * Supplies LivebankSessionTerminator instances by resolving five stored providers at the moment
 * get() is called and passing them in order to the terminator's constructor. Every dependency is
 * fetched eagerly, none lazily, so all five must be obtainable from the graph when a terminator is
 * requested. Each call yields a new terminator.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.interaction.SessionObject;

public final class LivebankSessionTerminator_Factory implements Factory<LivebankSessionTerminator> {
  public final Provider<IVccClientSessionService> clientSessionServiceProvider;

  /**
   * Requests the concrete SessionObject type, while the session initializer's factory requests
   * ISessionObject; the two are resolved through separate providers.
   */
  public final Provider<SessionObject> sessionObjectProvider;

  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<ChatMessagesList> chatMessagesListProvider;

  public final Provider<SurveyManagementComponent> surveyManagementComponentProvider;

  /**
   * Stores the providers unchecked; a null provider causes a NullPointerException only when get()
   * runs.
   */
  public LivebankSessionTerminator_Factory(
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<SessionObject> sessionObjectProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<ChatMessagesList> chatMessagesListProvider,
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    this.clientSessionServiceProvider = clientSessionServiceProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.initializationStateProvider = initializationStateProvider;
    this.chatMessagesListProvider = chatMessagesListProvider;
    this.surveyManagementComponentProvider = surveyManagementComponentProvider;
  }

  public static LivebankSessionTerminator_Factory create(
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<SessionObject> sessionObjectProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<ChatMessagesList> chatMessagesListProvider,
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    // Same effect as calling the constructor directly, with arguments passed in the same
    // positional order.
    return new LivebankSessionTerminator_Factory(clientSessionServiceProvider, sessionObjectProvider, initializationStateProvider, chatMessagesListProvider, surveyManagementComponentProvider);
  }

  @Override
  public LivebankSessionTerminator get() {
    // All five providers are called now, in argument order; an exception from any of them prevents
    // the terminator from being built.
    return new LivebankSessionTerminator(clientSessionServiceProvider.get(), sessionObjectProvider.get(), initializationStateProvider.get(), chatMessagesListProvider.get(), surveyManagementComponentProvider.get());
  }
}
