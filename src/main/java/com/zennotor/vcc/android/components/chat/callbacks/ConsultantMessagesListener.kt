/*
 * Callback through which a chat message received from the consultant reaches a listener.
 */
package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface ConsultantMessagesListener {
    /**
     * Message was received from consultant.
     */
    fun onConsultantChatMessageReceived(message: ChatMessage)
}
