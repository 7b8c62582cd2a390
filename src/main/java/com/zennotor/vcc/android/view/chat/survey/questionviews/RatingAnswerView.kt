/*
 * Star-rating question. It inflates a rating bar, takes the star count from answerIds and the fill
 * and border colour from the survey config. Every rating change goes to the listeners as a
 * RatingQuestionAnswer holding the float rating rather than one of the answer ids. setAnswer
 * pushes a saved rating back into the bar.
 */
package com.zennotor.vcc.android.view.chat.survey.questionviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.LivebankRatingBar
import n.n_2

class RatingAnswerView(
    context: Context,
    private val questionId: Long,
    val answerIds: List<Long>,
    val fastCustomizationConfig: FastCustomizationConfig
) : LinearLayout(context), QuestionView {
    private val answerSelectedListeners = mutableListOf<QuestionView.AnswerSelectedListener>()

    private val ratingBar by bindView<LivebankRatingBar>(R.id.rating_bar)
    /**
     * Parsed once at construction, and it throws IllegalArgumentException if the config colour
     * string is malformed.
     */
    private val starsColor: Int =
        Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey)

    init {
        // Logs creation before the layout is inflated.
        Timber.d(n_2.a(49948))
        inflate(context, R.layout.survey_rating_bar, this)
        ratingBar.apply {
            // The bar gets one star fewer than there are ids. Six ids give five stars, and an
            // empty list passes -1.
            setNumberOfStars(answerIds.size - 1)
            setFillColor(starsColor)
            setBorderColor(starsColor)
            // Listeners are attached only after the star count and colours are set.
            setOnRatingBarChangeListener(object :
                LivebankRatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(
                    simpleRatingBar: LivebankRatingBar,
                    rating: Float,
                    fromUser: Boolean
                ) {
                    // fromUser is ignored, so rating changes made in code are reported the same
                    // way as taps.
                    saveRatingAnswer(rating)
                }
            })
        }
    }

    /**
     * The float is passed on unchanged; no rounding is done to map it onto an answer id.
     */
    private fun saveRatingAnswer(rating: Float) {
        val ratingQuestionAnswer = SurveyQuestionAnswer.RatingQuestionAnswer(rating)
        answerSelectedListeners.forEach {
            it.onAnswerSelected(questionId, ratingQuestionAnswer)
        }
    }

    override fun setAnswer(answer: SurveyQuestionAnswer) {
        // The cast throws ClassCastException for any non-rating answer.
        val ratingQuestionAnswer = answer as SurveyQuestionAnswer.RatingQuestionAnswer
        Timber.d(n_2.a(49950) + ratingQuestionAnswer.answer)
        ratingBar.rating = ratingQuestionAnswer.answer
    }

    override fun setQuestionAnsweredListener(listener: QuestionView.AnswerSelectedListener) {
        answerSelectedListeners += listener
    }

    override fun setTypeface(typeface: Typeface) {
        // Nothing to apply for the rating bar
    }

}
