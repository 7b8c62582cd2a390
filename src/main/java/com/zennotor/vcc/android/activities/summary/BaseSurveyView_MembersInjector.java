/*
 * Sets the presenter field of a BaseSurveyView from a provider. Each injectMembers call takes a
 * new value from the provider's get.
 */
package com.zennotor.vcc.android.activities.summary;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;

public final class BaseSurveyView_MembersInjector implements MembersInjector<BaseSurveyView> {
  public final Provider<AllQuestionsSurveyPresenter> presenterProvider;

  public BaseSurveyView_MembersInjector(Provider<AllQuestionsSurveyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseSurveyView> create(
      Provider<AllQuestionsSurveyPresenter> presenterProvider) {
    return new BaseSurveyView_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so the field must be visible in this package; a caller can pass a
   * presenter it already holds, without a provider.
   */
  public static void injectPresenter(BaseSurveyView instance,
      AllQuestionsSurveyPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BaseSurveyView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
