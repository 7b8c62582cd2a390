/*
 * Contract shared by the survey question views: restore a saved answer, register a listener for
 * answer changes, and apply a typeface. Listeners get the question id with every selection or
 * clear.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.graphics.Typeface
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

interface QuestionView {
    fun setAnswer(answer: SurveyQuestionAnswer)
    fun setQuestionAnsweredListener(listener: AnswerSelectedListener)
    fun setTypeface(typeface: Typeface)

    interface AnswerSelectedListener {
        fun onAnswerCleared(questionId: Long)
        fun onAnswerSelected(questionId: Long, answer: SurveyQuestionAnswer)
    }
}
