package com.zennotor.vcc.android.components.chat.callbacks

/**
 * Told when older chat messages were fetched from the server and added to the chat list.
 */
interface ChatHistoryUpdatedListener {
    fun onHistoryUpdated()
}
