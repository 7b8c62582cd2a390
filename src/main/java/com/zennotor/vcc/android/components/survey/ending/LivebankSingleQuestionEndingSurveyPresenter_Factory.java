/*
 * Produces LivebankSingleQuestionEndingSurveyPresenter objects, each built around the
 * SurveyManagementComponent the stored provider yields when get() runs.
 */
package com.zennotor.vcc.android.components.survey.ending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LivebankSingleQuestionEndingSurveyPresenter_Factory implements Factory<LivebankSingleQuestionEndingSurveyPresenter> {
  /**
   * Set once at construction and final, so callers can read the provider but never replace it.
   */
  public final Provider<SurveyManagementComponent> surveyManagementComponentProvider;

  public LivebankSingleQuestionEndingSurveyPresenter_Factory(
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    this.surveyManagementComponentProvider = surveyManagementComponentProvider;
  }

  /**
   * Each call makes a new presenter and queries the provider exactly once; if the provider throws,
   * no presenter is created.
   */
  @Override
  public LivebankSingleQuestionEndingSurveyPresenter get() {
    return new LivebankSingleQuestionEndingSurveyPresenter(surveyManagementComponentProvider.get());
  }

  public static LivebankSingleQuestionEndingSurveyPresenter_Factory create(
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    return new LivebankSingleQuestionEndingSurveyPresenter_Factory(surveyManagementComponentProvider);
  }
}
