/*
 * Presenter contract for a one-question-at-a-time survey screen: start binds a survey id to a
 * view, then later calls handle navigation, answers and cancellation.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

public interface ChatSurveyPresenter {
    public fun start(surveyId: String, surveyView: SingleQuestionSurveyView)

    public fun onAcceptButtonClicked()
    public fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?)
    public fun onPreviousButtonClicked()
    public fun cancelSurvey()
}
