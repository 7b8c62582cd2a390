/*
 * A selectable answer row that pairs a text label with a tick icon, and the tick shows or hides as
 * the view's selected state changes. Callers flip isSelected, while the text, colour, tint and
 * typeface setters pass their values to the child views inflated in init.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.view.TypefaceTextView

class AnswerSelectableButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Both children are looked up in the layout inflated by init, so they can only be used after
     * construction.
     */
    private val answerText by bindView<TypefaceTextView>(R.id.chat_survey_answer_text)
    private val tickImageView by bindView<ImageView>(R.id.answer_tick)

    init {
        LinearLayout.inflate(getContext(), R.layout.demo_chat_survey_answer_button, this)
    }

    /**
     * INVISIBLE, not GONE, keeps the tick's space in the layout, so the label does not shift when
     * selection toggles.
     */
    private fun setSelectedDrawable(selected: Boolean) {
            tickImageView.visibility = if(selected) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * View.setSelected routes through dispatchSetSelected, so overriding it catches every
     * isSelected change on this row.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        setSelectedDrawable(selected)
    }

    fun setText(text:CharSequence) {
        answerText.text = text
    }

    fun setTextColor(color: Int) {
        answerText.setTextColor(color)
    }

    /**
     * Recolours the tick image with the given colour.
     */
    fun setTickTint(color: Int) {
        tickImageView.setColorFilter(color)
    }

    fun setTypeface(typeface: Typeface) {
        answerText.typeface = typeface
    }
}
