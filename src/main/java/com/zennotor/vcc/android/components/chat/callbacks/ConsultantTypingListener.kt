package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * One method carries both typing states, told apart only by the typing flag.
 */
interface ConsultantTypingListener {
    /**
     * Typing status was received from consultant.
     */
    fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean)
}
