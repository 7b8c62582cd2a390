/*
 * Styles the survey question widgets for the demo summary screen: each override gets a widget
 * built by SurveyView and sets its font, text appearance and colors from the fast customization
 * config. The two typefaces are loaded once in the init block, after injection, and every styling
 * hook reuses them. styleProvider and textResourcesProvider are not declared here, so they come
 * from SurveyView.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.view.LivebankRatingBar
import com.zennotor.vcc.android.view.SurveyView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class DemoNewQuestionsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurveyView(context, attrs, defStyleAttr) {
    /**
     * Regular font for question texts other than the header; it is assigned in the init block.
     */
    private val typefaceRegular: Typeface
    private val typefaceSemiBold: Typeface
    /**
     * The checkbox label and its check mark both take the client main color, the same color radio
     * buttons use.
     */
    override fun styleCheckbox(checkBox: CheckBox) {
        checkBox.typeface = typefaceSemiBold
        styleProvider.let {
            it.setTextViewTextColor(
                checkBox,
                it.getFastCustomizationConfig().clientMainColor
            )
            it.setCompoundButtonColor(
                checkBox,
                it.getFastCustomizationConfig().clientMainColor
            )
        }

    }

    override fun styleEditText(editText: EditText) {
        styleProvider.apply {
            // The hint is the localized watermark for open questions.
            editText.setHint(
                textResourcesProvider.getText(
                    ApplicationTextResourcesKey.SurveyOpenQuestionInputWatermark
                )
            )
            // Background and border colors come from the chat input settings, so the field looks
            // like the chat input.
            setViewBackgroundColorAndStroke(
                editText,
                styleProvider.getFastCustomizationConfig().clientChatInputBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientChatInputFieldBorderColor
            )
            editText.setHintTextColor(
                getColor(
                    styleProvider.getFastCustomizationConfig().clientPlaceholderFontColor
                )
            )
            setTextViewTextColor(
                editText,
                getFastCustomizationConfig().clientChatInputFontColor
            )
        }

    }

    public override fun styleQuestionText(textView: TextView) {
        // The header is found by comparing the displayed text with the localized QuestionsHeader
        // string, so any question whose text equals that string also gets the title style.
        if (textView.text == textResourcesProvider.getText(ApplicationTextResourcesKey.QuestionsHeader)) {
            textView.setTextAppearance(
                textView.context, R.style.TitleSmall_SemiBold
            )
            // The typeface is set after setTextAppearance so the font from the appearance does not
            // replace it.
            textView.typeface = typefaceSemiBold
        } else {
            textView.setTextAppearance(textView.context, R.style.SubtitleNormal)
            textView.typeface = typefaceRegular
        }
        // The text color is applied last, after whichever appearance was chosen.
        styleProvider.setTextViewTextColor(
            textView,
            styleProvider.getFastCustomizationConfig().clientFontColor
        )
    }

    override fun styleRadioButton(button: AppCompatRadioButton) {
        styleProvider.apply {
            setTextViewTextColor(
                button,
                getFastCustomizationConfig().clientMainColor
            )
            setCompoundButtonColor(
                button,
                getFastCustomizationConfig().clientMainColor
            )
        }

        button.setTextAppearance(context, R.style.TextSmall)
        button.typeface = typefaceSemiBold
    }

    override fun styleRatingBar(ratingBar: LivebankRatingBar) {
        // Color.parseColor throws IllegalArgumentException if the configured main color is not a
        // valid color string; the border and the fill use the same color.
        ratingBar.setBorderColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientMainColor))
        ratingBar.setFillColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientMainColor))
    }

    init {
        // Injection runs before the fonts load; the font names are read from string resources.
        InjectionContext.getUiComponent().inject(this)
        typefaceRegular =
            Typefaces.get(context, context.getString(R.string.FontRegular))
        typefaceSemiBold = Typefaces.get(context, context.getString(R.string.FontSemiBold))
    }
}
