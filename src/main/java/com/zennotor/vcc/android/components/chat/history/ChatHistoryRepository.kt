package com.zennotor.vcc.android.components.chat.history

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener

/**
 * Source of the chat messages of earlier interactions (continuous chat). Fetched messages are put
 * into the chat list; the Singles also hand them to the caller.
 */
interface ChatHistoryRepository {

    /**
     * The newest page of history, fetched when the interaction starts.
     */
    fun getInitialChatHistory(): Single<List<ChatMessage>>

    /**
     * The page of history older than the oldest message in the chat list.
     */
    fun getAdditionalChatHistory(): Single<List<ChatMessage>>

    /**
     * Pages of history newer than the last known message, fetched until that message is found
     * (e.g. after a reconnect).
     */
    fun getMissingMessagesIfFound(): Single<List<ChatMessage>>

    /**
     * Removes the historical messages and the unread messages separator from the chat list.
     */
    fun clearHistory()

    fun attachChatHistoryUpdatedListener(listener: ChatHistoryUpdatedListener)

    fun detachChatHistoryUpdatedListener(listener: ChatHistoryUpdatedListener)
}
