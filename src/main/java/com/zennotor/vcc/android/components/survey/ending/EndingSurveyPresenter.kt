/*
 * Generic presenter contract over a view type T, covering setup, start, answer changes, accept
 * clicks, availability and cleanup.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

interface EndingSurveyPresenter<T> {
  fun initialize(surveyView: T)

  fun start()
  fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?)
  fun acceptButtonClicked()
  fun isSurveyAvailable(): Boolean
  fun cleanup()
}
