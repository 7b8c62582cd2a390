package com.zennotor.vcc.android.view.chat.survey

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.chat.survey.questionviews.MultipleAnswerView
import com.zennotor.vcc.android.view.chat.survey.questionviews.OpenAnswerView
import com.zennotor.vcc.android.view.chat.survey.questionviews.QuestionView
import com.zennotor.vcc.android.view.chat.survey.questionviews.RatingAnswerView
import com.zennotor.vcc.android.view.chat.survey.questionviews.SingleAnswerView
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * Adapter for survey questions.
 * Creates question views.
 *
 * @property context context of [rootView].
 **/
class ChatSurveyQuestionAdapter(
    val rootView: ViewGroup,
    val fastCustomizationConfig: FastCustomizationConfig,
    val textResourcesProvider: ITextResourcesProvider
) {
    /**
     * Views are built with the root view's context, so they share its theme and resources.
     */
    private val context = rootView.context
    /**
     * The font is loaded on first use and then shared by every question view this adapter creates.
     */
    private val typeface: Typeface by lazy { Typefaces.get(context, context.getString(R.string.FontRegular)) }

    /**
     * Listeners are attached only when a view is created, so later add or remove calls leave
     * existing views unchanged.
     */
    private val answerListeners = mutableListOf<QuestionView.AnswerSelectedListener>()

    /**
     * Adds [QuestionView.AnswerSelectedListener] to all new [QuestionView] objects.
     *
     * @see removeAnswerListener
     * @param listener listener to add.
     * */
    fun addAnswerListener(listener: QuestionView.AnswerSelectedListener) {
        answerListeners.add(listener)
    }

    /**
     * Creates new question view for provided question.
     * If [initialAnswer] is not null, fills view with it.
     *
     * @param question question to show.
     * @param initialAnswer possible answer to fill question view with.
     * @return new question view for provided question and with possible [initialAnswer] set.
     * */
    fun getViewForQuestion(question: SurveyQuestion, initialAnswer: SurveyQuestionAnswer? = null): QuestionView {
        // There is no else branch, so a new SurveyQuestion subtype will not compile until it gets
        // a branch here.
        val view = when (question) {
            is SurveyQuestion.SingleAnswerQuestion -> SingleAnswerView(context, question.id, question.answers, fastCustomizationConfig)
            is SurveyQuestion.MultipleAnswerQuestion -> MultipleAnswerView(context, question.id, question.answers, fastCustomizationConfig)
            is SurveyQuestion.RatingQuestion -> RatingAnswerView(context, question.id, question.answerIds, fastCustomizationConfig)
            is SurveyQuestion.OpenQuestion -> OpenAnswerView(context, question.id, fastCustomizationConfig, textResourcesProvider)
        }.apply {
            // The qualified this is needed because the question view has its own typeface;
            // unqualified, it would assign the property to itself.
            setTypeface(this@ChatSurveyQuestionAdapter.typeface)
            // The saved answer is set before listeners are attached, so restoring it cannot notify
            // them.
            if (initialAnswer != null) {
                setAnswer(initialAnswer)
            }
            answerListeners.forEach { setQuestionAnsweredListener(it) }
        }
        return view
    }

    /**
     * Removes [QuestionView.AnswerSelectedListener] from all new [QuestionView] objects.
     *
     * @see addAnswerListener
     * @param listener listener to remove.
     * */
    fun removeAnswerListener(listener: QuestionView.AnswerSelectedListener) {
        // Views that were already created keep this listener.
        answerListeners.remove(listener)
    }
}
