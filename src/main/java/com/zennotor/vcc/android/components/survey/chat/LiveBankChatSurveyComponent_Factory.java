/*
 * Supplies LiveBankChatSurveyComponent instances by combining five dependencies held as providers:
 * a stream of survey display events, the client application configuration, the survey operation
 * service, the chat message list and a time source. The providers are stored once, through the
 * constructor or create(). Each get() asks every one of them for a value and passes the results to
 * the component's constructor in the order they are declared.
 */
package com.zennotor.vcc.android.components.survey.chat;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.interaction.TimeProvider;

public final class LiveBankChatSurveyComponent_Factory implements Factory<LiveBankChatSurveyComponent> {
  /**
   * Yields the Observable of DisplaySurveyEvent itself, not a single event; this factory only
   * hands the stream over and never subscribes to it.
   */
  public final Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ISurveyOperationService> surveyOperationServiceProvider;

  public final Provider<ChatMessagesList> chatMessagesListProvider;

  public final Provider<TimeProvider> timeProvider;

  /**
   * No argument is checked for null; a null provider goes unnoticed until get() dereferences it
   * and throws NullPointerException.
   */
  public LiveBankChatSurveyComponent_Factory(
      Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<ChatMessagesList> chatMessagesListProvider,
      Provider<TimeProvider> timeProvider) {
    this.displaySurveyEventStreamProvider = displaySurveyEventStreamProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.surveyOperationServiceProvider = surveyOperationServiceProvider;
    this.chatMessagesListProvider = chatMessagesListProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * Providers are queried left to right. An exception from the configuration provider, for
   * example, stops the call before the service, list and time providers are touched, and no
   * component is built. Every successful call returns a new component.
   */
  @Override
  public LiveBankChatSurveyComponent get() {
    return new LiveBankChatSurveyComponent(displaySurveyEventStreamProvider.get(), clientApplicationConfigurationProvider.get(), surveyOperationServiceProvider.get(), chatMessagesListProvider.get(), timeProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor with the same five providers. All five
   * have distinct types, so a mixed-up argument order fails to compile.
   */
  public static LiveBankChatSurveyComponent_Factory create(
      Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<ChatMessagesList> chatMessagesListProvider,
      Provider<TimeProvider> timeProvider) {
    return new LiveBankChatSurveyComponent_Factory(displaySurveyEventStreamProvider, clientApplicationConfigurationProvider, surveyOperationServiceProvider, chatMessagesListProvider, timeProvider);
  }
}
