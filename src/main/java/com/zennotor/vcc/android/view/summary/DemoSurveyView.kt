/*
 * Shows the demo survey: a spinning progress wheel while the survey loads, then the questions in
 * an embedded SurveyView. BaseSurveyView does the loading and calls the overrides here to pass
 * questions, switch visibility and caption the accept button. This view also registers itself as
 * the question answered listener of the embedded SurveyView.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.activities.summary.BaseSurveyView
import com.zennotor.vcc.android.components.survey.AcceptButtonState
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.view.SurveyView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoSurveyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSurveyView(context, attrs, defStyleAttr){

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var interactionConfig: InteractionConfig

    private val surveyView: SurveyView by bindView(R.id.questions_layout)

    private val progressBar: ProgressWheel  by bindView(R.id.survey_loading_indicator)

    /**
     * Order matters: injection supplies styleProvider, inflation creates the views that bindView
     * looks up, and only then can the wheel be styled and the listener set.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
        inflate(getContext(), R.layout.demo_survey_view, this)
        initProgressBar()
        surveyView.questionAnsweredListener = this
    }

    private fun initProgressBar() {
        // A null or blank main color falls back to hardClientMainColorBlank before it reaches
        // Color.parseColor, which throws on strings it cannot parse.
        var clientMainColor = styleProvider.getFastCustomizationConfig().clientMainColor
        if (clientMainColor == null || clientMainColor.isBlank()) clientMainColor =
            styleProvider.getFastCustomizationConfig().hardClientMainColorBlank
        progressBar.setBarColor(Color.parseColor(clientMainColor))
        // A transparent rim leaves only the colored bar visible; spinning starts at once, before
        // any survey is requested.
        progressBar.setRimColor(ContextCompat.getColor(progressBar.context, R.color.transparent))
        progressBar.spin()
    }

    /**
     * Starts loading through the inherited loadSurvey.
     */
    fun initSurvey() {
        loadSurvey()
    }

    override fun setAcceptButtonState(state: AcceptButtonState) {
        // AnswerUnavailable gives the close caption; every other state gives the send caption. If
        // no callback is set, the safe call does nothing.
        val key =
            if (state == AcceptButtonState.AnswerUnavailable) ApplicationTextResourcesKey.MobileConversationSurveyCloseButtonCaption else ApplicationTextResourcesKey.MobileConversationSurveySendButtonCaption
        surveyAcceptButtonCallback?.setText(textResourcesProvider.getText(key))
    }

    override fun setQuestions(questionsWithAnswers: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>) {
        surveyView.setQuestions(questionsWithAnswers)
    }

    override fun surveyLoaded() {
        super.surveyLoaded()
        // Once the survey has loaded, the questions replace the spinner.
        progressBar.visibility = GONE
        surveyView.visibility = VISIBLE
    }

    override fun surveyUnavailable() {
        super.surveyUnavailable()
        // When the survey is unavailable, both the spinner and the questions are hidden.
        surveyView.visibility = GONE
        progressBar.visibility = GONE
    }

}
