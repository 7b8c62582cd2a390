package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * Removal may pass null, unlike addition; its default body ignores it.
 */
interface SystemMessageListener {

    /**
     * System message was added.
     */
    fun onSystemMessageAdded(message: ChatMessage)

    /**
     * System message was removed.
     */
    fun onSystemMessageRemoved(chatMessage: ChatMessage?) {

    }
}
