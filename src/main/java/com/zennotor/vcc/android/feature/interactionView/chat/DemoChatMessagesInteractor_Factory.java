/*
 * Supplies DemoChatMessagesInteractor instances by pulling eight dependencies from injected
 * providers. The constructor or the static create method captures the providers in final fields.
 * get resolves all eight in declaration order and constructs a fresh interactor from them. No
 * result is kept between calls, so repeated get calls build separate interactors, while the
 * dependencies may or may not be shared depending on each provider.
 */
package com.zennotor.vcc.android.feature.interactionView.chat;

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
 * As a Factory, this object also serves wherever a Provider of DemoChatMessagesInteractor is
 * expected.
 */
public final class DemoChatMessagesInteractor_Factory implements Factory<DemoChatMessagesInteractor> {
  /**
   * The fields keep providers, not values, so resolution is deferred to each get call rather than
   * done once at wiring time.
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
   * Only assigns the providers; it neither calls nor validates them, so a null provider fails
   * later when get dereferences it.
   */
  public DemoChatMessagesInteractor_Factory(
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
  public DemoChatMessagesInteractor get() {
    // The eight provider calls run left to right, and a failure in one skips the rest and builds
    // nothing. The arguments are positional and must line up with the constructor's parameter
    // list.
    return new DemoChatMessagesInteractor(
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
   * Static factory method with the same parameter order as the constructor; each call wraps the
   * given providers in a new factory.
   */
  public static DemoChatMessagesInteractor_Factory create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider) {
    return new DemoChatMessagesInteractor_Factory(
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
