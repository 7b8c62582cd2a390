/*
 * Chat message that also carries a survey, its answer state and the answers collected so far. Its
 * constructors forward to ChatMessage and pass null for the fields they do not take: externalId
 * and partyPublicId in the chatMessageId form, and externalId in the partyPublicId form. Because
 * survey is lateinit, it must be assigned before it is read, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import java.util.Date

class SurveyChatMessage : ChatMessage
{
    enum class SurveyState {
        NotAnswered,
        Answered,
        Rejected
    }
    
    lateinit var survey : GetSurveyByIdResponse
    
    var surveyState = SurveyState.NotAnswered
    
    // Starts empty; each Long key holds one answer, so putting the same key again replaces the
    // earlier answer.
    var answers = hashMapOf<Long, SurveyQuestionAnswer>()
    
    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?
    ) : super(author, text, time, messageNotDelivered, source) {}


    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        chatMessageId: Long,
        isHistorical: Boolean) : super(author,
    text,
    time,
    messageNotDelivered,
    source,
    delivered,
    chatMessageId,
    isHistorical,
    null,
    null) {}

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        partyPublicId: String?
    ) : super(
    author,
    text,
    time,
    messageNotDelivered,
    source,
    delivered,
    null,
    partyPublicId) {}
}
