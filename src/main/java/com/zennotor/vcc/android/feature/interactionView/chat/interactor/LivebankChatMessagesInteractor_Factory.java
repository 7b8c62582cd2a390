/*
 * Produces LivebankChatMessagesInteractor instances from eight injected providers. These are the
 * same provider types, in the same order, that DemoChatMessagesInteractor_Factory takes. The
 * providers are stored once through the constructor or create. Each get resolves them all in
 * declaration order and passes the results to a new interactor. Nothing is cached, so every get
 * call yields a separate interactor, and any sharing of dependencies depends on the providers.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Implementing Factory lets this object stand in wherever a Provider of
 * LivebankChatMessagesInteractor is injected.
 */
public final class LivebankChatMessagesInteractor_Factory implements Factory<LivebankChatMessagesInteractor> {
  /**
   * Holding providers rather than values defers every lookup to get, so an unresolvable dependency
   * surfaces only when an interactor is first requested.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<SessionProvider> sessionProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  /**
   * Plain assignment with no calls or null checks; a null provider fails later, inside get.
   */
  public LivebankChatMessagesInteractor_Factory(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.sessionProvider = sessionProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
  }

  @Override
  public LivebankChatMessagesInteractor get() {
    // Left-to-right evaluation queries the providers in this order, and an exception from one
    // prevents the later calls and the construction. The positions must correspond to the
    // interactor constructor's parameters.
    return new LivebankChatMessagesInteractor(
        textResourcesProvider.get(),
        chatComponentProvider.get(),
        chatSurveyComponentProvider.get(),
        applicationConfigurationProvider.get(),
        interactionObjectProvider.get(),
        sessionProvider.get(),
        userInactivityMonitorProvider.get(),
        outOfWorkingHoursStateProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameter order; each call returns a new
   * factory over the given providers.
   */
  public static LivebankChatMessagesInteractor_Factory create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider) {
    return new LivebankChatMessagesInteractor_Factory(
        textResourcesProvider,
        chatComponentProvider,
        chatSurveyComponentProvider,
        applicationConfigurationProvider,
        interactionObjectProvider,
        sessionProvider,
        userInactivityMonitorProvider,
        outOfWorkingHoursStateProvider);
  }
}
