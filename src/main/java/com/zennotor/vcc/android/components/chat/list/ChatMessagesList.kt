package com.zennotor.vcc.android.components.chat.list

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource

/**
 * The ordered list of messages shown in the chat (oldest first). All changes go through it so the
 * attached ListUpdateListeners (the chat adapters) hear about each one.
 */
interface ChatMessagesList : List<ChatMessage> {

    /**
     * Told about every change of the list, with the positions the change touched.
     */
    interface ListUpdateListener {
        fun onDataSetChanged()
        fun onItemAdded(position: Int)
        fun onItemChanged(position: Int)
        fun onItemMoved(oldPosition: Int, newPosition: Int)
        fun onItemRangeInserted(position: Int, count: Int)
        fun onItemRemoved(position: Int)
    }

    fun attachListUpdateListener(listener: ListUpdateListener)

    fun detachListUpdateListener(listener: ListUpdateListener)

    /**
     * Replaces the message that stands for the same chat entry (same instance, same external id,
     * same file, the ghost of a confirmed customer message, the typing bubble) or adds it at the
     * end, before the typing bubble.
     */
    fun insertOrUpdateMessage(chatMessage: ChatMessage)

    fun insertAtPosition(chatMessage: ChatMessage, position: Int)

    /**
     * Tells the listeners that the messages of the given file changed (transfer progress/state).
     */
    fun updateFileMessage(fileId: String?)

    /**
     * Marks the customer's messages up to the one with the given external id as delivered.
     */
    fun setMessagesReceived(lastMessageExternalId: String?)

    /**
     * Removes the messages matching the predicate and returns the last removed one, or null.
     */
    fun removeMessage(predicate: (ChatMessage) -> Boolean): ChatMessage?

    /**
     * Removes the newest message of the given source, or all of them when removeAll is set.
     */
    fun removeMessage(source: ChatMessageSource, removeAll: Boolean): ChatMessage?

    fun search(predicate: (ChatMessage) -> Boolean): List<ChatMessage>

    /**
     * Puts older messages at the top of the list.
     */
    fun addHistoricalMessages(historyMessages: List<ChatMessage>)

    /**
     * Returns the historical messages with date separators put in front of each day.
     */
    fun addHistoricalDateSeparators(historyMessages: List<ChatMessage>): List<ChatMessage>

    /**
     * Removes every date separator and puts them again in front of each day.
     */
    fun rearrangeDateSeparators()

    /**
     * Removes the messages of earlier interactions.
     */
    fun clearHistory()

    fun clear()
}
