/*
 * Base for survey questions answered by tapping choices. It builds one AnswerSelectableButton per
 * entry of answers, stacks them vertically with divider lines, and sends each tap to answerClicked
 * with that entry's id. Subclasses decide what a tap means and notify the listeners held in
 * answerSelectedListener.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

abstract class ButtonsAnswerView(
    context: Context,
    val answers: Map<Long, CharSequence>,
    val fastCustomizationConfig: FastCustomizationConfig
) : LinearLayout(context) {

    /**
     * A linked map keeps the iteration order of answers, which is also the on-screen order.
     */
    val answerViews: MutableMap<Long, AnswerSelectableButton> = linkedMapOf()
    val answerSelectedListener: MutableList<QuestionView.AnswerSelectedListener> = arrayListOf()

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider)
        showDividers = SHOW_DIVIDER_BEGINNING or SHOW_DIVIDER_MIDDLE

        for (entry in answers) {
            val button = AnswerSelectableButton(context).apply {
                setText(entry.value)
                // Color.parseColor throws IllegalArgumentException on a malformed string, so a bad
                // config value makes construction fail.
                setTextColor(Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey))
                setTickTint(Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey))

                // Each lambda captures its own entry, so every button reports its own answer id.
                setOnClickListener { answerClicked(entry.key) }
            }

            answerViews[entry.key] = button
            addView(button)
        }
    }

    abstract fun answerClicked(id:Long)
}
