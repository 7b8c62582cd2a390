/*
 * Multi-choice question. Each tap toggles one button, and after every toggle the whole set of
 * currently selected ids goes to the listeners as a MultiQuestionAnswer. setAnswer marks a saved
 * selection without notifying anyone.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Typeface
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import n.n_2

class MultipleAnswerView(
    context: Context,
    private val questionId:Long,
    answers: Map<Long, CharSequence>,
    fastCustomizationConfig: FastCustomizationConfig)
    : ButtonsAnswerView(context, answers, fastCustomizationConfig), QuestionView {

    override fun answerClicked(id: Long) {
        Timber.d(n_2.a(34218) + id)
        // An unknown id toggles nothing but still notifies. For example, with {1, 3} selected,
        // tapping 3 reports {1}.
        answerViews[id]?.apply { isSelected = !isSelected }
        // Filtering the linked map keeps the selected ids in on-screen order.
        val selectedAnswers = answerViews.filter { (_, view) -> view.isSelected }
        val answer = SurveyQuestionAnswer.MultiQuestionAnswer(selectedAnswers.keys.toSet())
        answerSelectedListener.forEach { it.onAnswerSelected(questionId, answer) }
    }

    /**
     * The cast throws ClassCastException for any other answer type. Buttons are only set to
     * selected, so buttons selected earlier stay selected.
     */
    override fun setAnswer(answer: SurveyQuestionAnswer) {
        answer as SurveyQuestionAnswer.MultiQuestionAnswer
        Timber.d(n_2.a(34220) + answer)
        for (it in answer.answers) {
            answerViews[it]?.apply { isSelected = true }
        }
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        answerSelectedListener += listener
    }

    override fun setTypeface(typeface: Typeface) {
        answerViews.forEach {
            it.value.setTypeface(typeface)
        }
    }
}
