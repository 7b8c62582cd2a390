/*
 * Free-text question. It inflates a layout with one edit field, takes the text colour from the
 * config and the hint from text resources, then reports every text change to the registered
 * listeners as an OpenQuestionAnswer carrying the whole current text. Listeners are added through
 * setQuestionAnsweredListener, and a listener added later misses earlier updates. setAnswer writes
 * into the field, which fires the watcher, so restoring an answer also notifies the listeners
 * registered by then.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.TypefaceEditText
import com.zennotor.vcc.android.view.util.SimpleTextWatcher
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class OpenAnswerView(
    context: Context,
    private val questionId: Long,
    val fastCustomizationConfig: FastCustomizationConfig,
    val textResourcesProvider: ITextResourcesProvider
) : ConstraintLayout(context), QuestionView {
    /**
     * Every listener here receives each change, in the order the listeners were added.
     */
    private val answerSelectedListeners = mutableListOf<QuestionView.AnswerSelectedListener>()
    private val editText by bindView<TypefaceEditText>(R.id.open_question_edit_text)

    init {
        // This must run before editText is used, because the field is looked up in this inflated
        // layout.
        inflate(context, R.layout.survey_open_question, this)
        editText.setTextColor(Color.parseColor(fastCustomizationConfig.clientChatAgentFontColor))
        editText.hint = textResourcesProvider.getText(ApplicationTextResourcesKey.SurveyOpenQuestionInputWatermark)

        editText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied field arrives as an empty sequence and is reported as an answer of an
                // empty string. clearAnswer runs only when s is null.
                s?.let { saveOpenAnswer(s) } ?: clearAnswer()
            }
        })
    }

    private fun clearAnswer() {
        for (listener in answerSelectedListeners) {
            listener.onAnswerCleared(questionId)
        }
    }

    /**
     * toString snapshots the text, so later typing does not alter an answer that was already sent.
     */
    private fun saveOpenAnswer(answer: CharSequence) {
        val openQuestionAnswer = SurveyQuestionAnswer.OpenQuestionAnswer(answer.toString())
        for (listener in answerSelectedListeners) {
            listener.onAnswerSelected(questionId, openQuestionAnswer)
        }
    }

    /**
     * The cast throws ClassCastException for non-open answers, and setText triggers onTextChanged,
     * so listeners hear the restored text.
     */
    override fun setAnswer(answer: SurveyQuestionAnswer) {
        val openQuestionAnswer = (answer as SurveyQuestionAnswer.OpenQuestionAnswer)
        editText.setText(openQuestionAnswer.answer)
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        answerSelectedListeners += listener
    }

    override fun setTypeface(typeface: Typeface) {
        editText.setTypeface(typeface)
    }


}
