/*
 * Assembles a LivebankSupplementarySessionResourcesProvider from four providers:
 * out-of-working-hours state, the chat history repository, the session object and the chat survey
 * component. Each get resolves all four in that order and constructs a new resources provider from
 * them. The session object comes through its own Provider of ISessionObject, the same dependency
 * type that LivebankSessionProvider_Factory receives, so whether both get the same object depends
 * on how that provider is bound.
 */
package com.zennotor.vcc.android.components.initializing.networking;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class LivebankSupplementarySessionResourcesProvider_Factory implements Factory<LivebankSupplementarySessionResourcesProvider> {
  public final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  /**
   * Named chatHistoryProvider although it yields a ChatHistoryRepository, and its value is passed
   * as the second constructor argument.
   */
  public final Provider<ChatHistoryRepository> chatHistoryProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public LivebankSupplementarySessionResourcesProvider_Factory(
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.chatHistoryProvider = chatHistoryProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
  }

  @Override
  public LivebankSupplementarySessionResourcesProvider get() {
    // Four provider lookups happen on each call, left to right. If any lookup throws, no resources
    // provider is constructed.
    return new LivebankSupplementarySessionResourcesProvider(outOfWorkingHoursStateProvider.get(), chatHistoryProvider.get(), sessionObjectProvider.get(), chatSurveyComponentProvider.get());
  }

  /**
   * Static helper that returns a factory over the same four providers, unchanged and in
   * constructor order.
   */
  public static LivebankSupplementarySessionResourcesProvider_Factory create(
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    return new LivebankSupplementarySessionResourcesProvider_Factory(outOfWorkingHoursStateProvider, chatHistoryProvider, sessionObjectProvider, chatSurveyComponentProvider);
  }
}
