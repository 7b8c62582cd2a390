/*
 * Builds LivebankSummarySurveyPresenter objects for dependency injection by taking one chat survey
 * presenter and one single-question survey presenter from two stored providers on every get()
 * call. The providers are fixed at construction, either directly or through create(), and no other
 * state is kept between calls.
 */
package com.zennotor.vcc.android.components.survey;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter;

public final class LivebankSummarySurveyPresenter_Factory implements Factory<LivebankSummarySurveyPresenter> {
  public final Provider<ChatSurveyPresenter> chatSurveyPresenterProvider;

  public final Provider<SingleQuestionSurveyPresenter> endingSurveyPresenterProvider;

  public LivebankSummarySurveyPresenter_Factory(
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<SingleQuestionSurveyPresenter> endingSurveyPresenterProvider) {
    this.chatSurveyPresenterProvider = chatSurveyPresenterProvider;
    this.endingSurveyPresenterProvider = endingSurveyPresenterProvider;
  }

  /**
   * Each call constructs a new summary presenter. Java evaluates arguments left to right, so the
   * chat provider is asked first and the ending provider second. If the first one throws, the
   * second is never queried.
   */
  @Override
  public LivebankSummarySurveyPresenter get() {
    return new LivebankSummarySurveyPresenter(chatSurveyPresenterProvider.get(), endingSurveyPresenterProvider.get());
  }

  public static LivebankSummarySurveyPresenter_Factory create(
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<SingleQuestionSurveyPresenter> endingSurveyPresenterProvider) {
    return new LivebankSummarySurveyPresenter_Factory(chatSurveyPresenterProvider, endingSurveyPresenterProvider);
  }
}
