/*
 * Produces LivebankAllQuestionsEndingSurveyPresenter objects, each given the
 * SurveyManagementComponent that the stored provider returns when get() runs.
 */
package com.zennotor.vcc.android.components.survey.ending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LivebankAllQuestionsEndingSurveyPresenter_Factory implements Factory<LivebankAllQuestionsEndingSurveyPresenter> {
  public final Provider<SurveyManagementComponent> surveyManagementComponentProvider;

  public LivebankAllQuestionsEndingSurveyPresenter_Factory(
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    this.surveyManagementComponentProvider = surveyManagementComponentProvider;
  }

  /**
   * Builds a fresh presenter on every call. The management component is fetched at call time, not
   * when the factory is constructed, so the factory can exist before that component can be
   * supplied.
   */
  @Override
  public LivebankAllQuestionsEndingSurveyPresenter get() {
    return new LivebankAllQuestionsEndingSurveyPresenter(surveyManagementComponentProvider.get());
  }

  public static LivebankAllQuestionsEndingSurveyPresenter_Factory create(
      Provider<SurveyManagementComponent> surveyManagementComponentProvider) {
    return new LivebankAllQuestionsEndingSurveyPresenter_Factory(surveyManagementComponentProvider);
  }
}
