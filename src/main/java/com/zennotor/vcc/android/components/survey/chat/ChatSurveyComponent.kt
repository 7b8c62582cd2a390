/*
 * Contract for the survey backend used by the chat presenter: it supplies a survey's questions,
 * loads and saves per-question answers and viewed markers keyed by survey id and question id,
 * downloads historical surveys asynchronously, and sends or cancels surveys. Listeners attached
 * here receive the server communication callbacks.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyServerCommunicationListener
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO

interface ChatSurveyComponent {
    fun getQuestionsForSurvey(id: String): Array<QuestionDescriptionDTO>

    fun deleteSurveyFromChat()

    fun attachChatSurveyListener(listener: ChatSurveyServerCommunicationListener)

    fun detachChatSurveyListener(listener: ChatSurveyServerCommunicationListener)

    fun downloadHistoricalSurvey(): Single<GetSurveyForCustomerResponse>

    fun loadAnswer(surveyId: String, questionId: Long): SurveyQuestionAnswer?

    fun saveAnswer(surveyId: String, questionId: Long, answer: SurveyQuestionAnswer?)

    fun markAnswerAsViewed(surveyId: String, questionId: Long)

    /**
     * LivebankChatSurveyPresenter treats a negative result as no question viewed yet.
     */
    fun getLastViewedQuestionId(surveyId: String): Long

    fun sendChatSurvey(id: String)

    fun sendChatSurvey(survey: ChatSurvey)

    fun cancelSurvey(id: String)
}
