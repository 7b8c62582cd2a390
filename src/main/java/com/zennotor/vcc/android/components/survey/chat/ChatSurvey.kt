/*
 * Value holder pairing a survey id with its answers keyed by Long.
 */
package com.zennotor.vcc.android.components.survey.chat

import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer

data class ChatSurvey(
        val id: String,
        val answers: Map<Long, SurveyQuestionAnswer>
)
