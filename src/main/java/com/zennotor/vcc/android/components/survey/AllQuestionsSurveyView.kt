/*
 * Callbacks through which a presenter fills a view that shows all questions with their saved
 * answers, and reports survey status.
 */
package com.zennotor.vcc.android.components.survey

interface AllQuestionsSurveyView {
    fun setQuestions(questionsWithAnswers: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>)
    fun questionUpdated(questionAndAnswer: Pair<SurveyQuestion, SurveyQuestionAnswer?>) {}
    fun surveyLoaded()
    fun surveyCompleted()
    fun surveyUnavailable()

    fun setAcceptButtonState(state: AcceptButtonState)
}
