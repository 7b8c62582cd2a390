/*
 * Callbacks for a cancellation sent, a survey received from the server, and a send's acceptance
 * result.
 */
package com.zennotor.vcc.android.components.survey.callbacks

import com.zennotor.vcc.android.rest.GetSurveyByIdResponse

interface ChatSurveyServerCommunicationListener {
    fun onSurveyCanceledSentToServer()
    fun onSurveyReceivedFromServer(survey: GetSurveyByIdResponse)
    fun onSurveySentToServer(isAccepted: Boolean)
}
