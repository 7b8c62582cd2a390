package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage

/**
 * Only onSurveyChatMessageRemoved has an empty default body; implementers must override the other
 * two.
 */
interface ChatSurveyListener {

    /**
     * Survey was added to the chat view.
     */
    fun onSurveyAddedToChat(message: SurveyChatMessage)

    /**
     * Survey chat message was sent.
     */
    fun onSurveyChatMessageSent(message: SurveyChatMessage)

    /**
     * Survey was removed from chat view.
     */
    fun onSurveyChatMessageRemoved(message: SurveyChatMessage) {

    }

}
