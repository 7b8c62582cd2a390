/*
 * Contract for presenters that run a summary survey on a single-question view. The type given at
 * start decides which kind of survey runs.
 */
package com.zennotor.vcc.android.components.survey

interface SummarySurveyPresenter {
    fun startSurvey(surveyView: SingleQuestionSurveyView, type: SurveyType)
    fun nextButtonClicked()
    fun answerChanged(questionId : Long, answer: SurveyQuestionAnswer?)
    fun cleanup()

    sealed class SurveyType {
        data class ChatSurvey(val id : String) : SurveyType()
        object EndingSurvey : SurveyType()
    }
}
