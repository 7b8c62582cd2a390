/*
 * Creates LivebankChatSurveyPresenter objects, each wired to whatever ChatSurveyComponent the
 * stored provider returns at the moment get() is called.
 */
package com.zennotor.vcc.android.components.survey.chat;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LivebankChatSurveyPresenter_Factory implements Factory<LivebankChatSurveyPresenter> {
  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public LivebankChatSurveyPresenter_Factory(
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
  }

  /**
   * Returns a new presenter per call; whether presenters share a component depends on the
   * provider, not on this method.
   */
  @Override
  public LivebankChatSurveyPresenter get() {
    return new LivebankChatSurveyPresenter(chatSurveyComponentProvider.get());
  }

  public static LivebankChatSurveyPresenter_Factory create(
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    return new LivebankChatSurveyPresenter_Factory(chatSurveyComponentProvider);
  }
}
