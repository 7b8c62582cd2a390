/*
 * Callbacks a presenter uses to show one question at a time, along with a counter, the back button
 * and the completion states.
 */
package com.zennotor.vcc.android.components.survey

interface SingleQuestionSurveyView {
    fun setQuestion(question: SurveyQuestion, savedAnswer: SurveyQuestionAnswer? = null)
    fun setQuestionCounter(currentQuestionNumber: Int, maxQuestionNumber: Int)
    fun surveyLoaded()
    fun showSurveyCompleted()
    fun showSurveyUnavailable()

    fun setAcceptButtonState(state: AcceptButtonState)

    fun showBackButton()
    fun hideBackButton()
}
