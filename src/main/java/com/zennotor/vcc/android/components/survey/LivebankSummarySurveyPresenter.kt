/*
 * Routes summary-survey calls to one of two presenters, chosen by the survey type passed at start.
 * startSurvey stores the type in currentType, and later clicks, answer changes and cleanup branch
 * on it to reach either the ending presenter or the chat presenter. startSurvey must run first:
 * currentType is lateinit, so any other call before it throws
 * UninitializedPropertyAccessException.
 */
package com.zennotor.vcc.android.components.survey

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter

class LivebankSummarySurveyPresenter @Inject constructor(
        private val chatSurveyPresenter : ChatSurveyPresenter,
        private val endingSurveyPresenter : SingleQuestionSurveyPresenter
) : SummarySurveyPresenter {
    /**
     * Set only by startSurvey. Calling startSurvey again switches the target of every later call.
     */
    private lateinit var currentType : SummarySurveyPresenter.SurveyType

    override fun startSurvey(surveyView: SingleQuestionSurveyView, type : SummarySurveyPresenter.SurveyType) {
        currentType = type
        when(type) {
            is SummarySurveyPresenter.SurveyType.EndingSurvey -> {
                // The ending presenter receives the view through initialize before start, while
                // the chat presenter takes the id and the view in a single call.
                endingSurveyPresenter.initialize(surveyView)
                endingSurveyPresenter.start()
            }
            is SummarySurveyPresenter.SurveyType.ChatSurvey -> {
                chatSurveyPresenter.start(type.id, surveyView)
            }
        }
    }

    override fun nextButtonClicked() {
        when(currentType) {
            is SummarySurveyPresenter.SurveyType.EndingSurvey -> {
                endingSurveyPresenter.acceptButtonClicked()
            }
            is SummarySurveyPresenter.SurveyType.ChatSurvey -> {
                chatSurveyPresenter.onAcceptButtonClicked()
            }
        }
    }

    override fun answerChanged(questionId: Long, answer: SurveyQuestionAnswer?) {
        when(currentType) {
            is SummarySurveyPresenter.SurveyType.EndingSurvey -> {
                endingSurveyPresenter.answerChanged(questionId, answer)
            }
            is SummarySurveyPresenter.SurveyType.ChatSurvey -> {
                chatSurveyPresenter.answerChanged(questionId, answer)
            }
        }
    }

    override fun cleanup() {
        when(currentType) {
            is SummarySurveyPresenter.SurveyType.EndingSurvey -> {
                endingSurveyPresenter.cleanup()
            }
            is SummarySurveyPresenter.SurveyType.ChatSurvey -> {

            }
        }
    }

}
