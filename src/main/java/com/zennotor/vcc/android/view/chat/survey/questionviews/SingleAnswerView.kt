/*
 * Shows a survey question's answers as buttons from ButtonsAnswerView and reports a click as a
 * single-answer result, tagged with this question's id, to every registered listener. setAnswer
 * restores an earlier choice by marking its button selected, and setTypeface restyles all buttons.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Typeface
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

class SingleAnswerView(context: Context, private val questionId: Long, answers: Map<Long, CharSequence>, fastCustomizationConfig: FastCustomizationConfig)
    : ButtonsAnswerView(context, answers, fastCustomizationConfig), QuestionView {
    override fun answerClicked(id: Long) {
        val answer = SurveyQuestionAnswer.SingleQuestionAnswer(id)
        answerSelectedListener.forEach { listener -> listener.onAnswerSelected(questionId, answer) }
    }

    override fun setAnswer(answer: SurveyQuestionAnswer) {
        // Any other answer subtype makes this cast throw, and an answer id with no matching button
        // is ignored.
        val singleAnswer = answer as SurveyQuestionAnswer.SingleQuestionAnswer
        answerViews[singleAnswer.answer]?.isSelected = true
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        this.answerSelectedListener.add(listener)
    }

    override fun setTypeface(typeface: Typeface) {
        answerViews.values.forEach { button -> button.setTypeface(typeface) }
    }


}
