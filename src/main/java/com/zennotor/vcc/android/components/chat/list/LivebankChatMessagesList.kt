/*
 * Keeps the chat messages in one MutableList, which the public List view delegates to. Every
 * change is reported to the attached ListUpdateListeners with the positions it touched, from a
 * copy of the listener list. An incoming message either replaces a matching entry or is inserted
 * before the trailing typing bubble, with a date separator put in front when needed. History pages
 * are prepended at index 0, and separators can be rebuilt through LivebankChatDateSeparators.
 */
package com.zennotor.vcc.android.components.chat.list

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.LivebankChatDateSeparators
import com.zennotor.vcc.android.components.chat.isTypingMessage

/**
 * The chat's message list. Changes are expected on the main thread (the adapters are told at
 * once).
 */
@Singleton
class LivebankChatMessagesList private constructor(
    private val dateSeparatorsEnabled: Boolean,
    private val messages: MutableList<ChatMessage>
) : ChatMessagesList, List<ChatMessage> by messages {

    /**
     * The list always starts empty. The named flag controls the automatic separators in
     * insertOrUpdateMessage and addHistoricalMessages.
     */
    @Inject
    constructor(@Named("isDateSeparatorEnabled") dateSeparatorsEnabled: Boolean) :
        this(dateSeparatorsEnabled, ArrayList())

    private val listeners = ArrayList<ChatMessagesList.ListUpdateListener>()

    private val dateSeparators = LivebankChatDateSeparators()

    override fun attachListUpdateListener(listener: ChatMessagesList.ListUpdateListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun detachListUpdateListener(listener: ChatMessagesList.ListUpdateListener) {
        listeners.remove(listener)
    }

    private fun notify(action: (ChatMessagesList.ListUpdateListener) -> Unit) {
        ArrayList(listeners).forEach(action)
    }

    override fun insertOrUpdateMessage(chatMessage: ChatMessage) {
        val index = indexOfSameEntry(chatMessage)
        // An update keeps the position and fires only onItemChanged; date separators are not
        // reconsidered, even if the message time changed.
        if (index >= 0) {
            messages[index] = chatMessage
            notify { it.onItemChanged(index) }
            return
        }

        // New entries go before the typing bubble, which always stays last.
        var position = messages.size
        // Example: [A, B, typing] has size 3, so a new message C gets position 2, giving [A, B, C,
        // typing].
        if (!chatMessage.isTypingMessage() && messages.isNotEmpty() && messages.last().isTypingMessage()) {
            position = messages.size - 1
        }

        // With no earlier non-typing message, a separator is always placed first; otherwise the
        // helper decides from the previous message.
        if (dateSeparatorsEnabled && !chatMessage.isTypingMessage() && chatMessage.source != ChatMessageSource.DateSeparator) {
            val previous = messages.subList(0, position).lastOrNull { !it.isTypingMessage() }
            val separator = if (previous == null) {
                ChatMessage(chatMessage.time, ChatMessageSource.DateSeparator)
            } else {
                dateSeparators.getSeparatorIfNeeded(chatMessage, previous)
            }
            if (separator != null) {
                messages.add(position, separator)
                val separatorPosition = position
                notify { it.onItemAdded(separatorPosition) }
                // The message moves one slot down so it follows its separator; the separator is
                // announced first.
                position++
            }
        }

        messages.add(position, chatMessage)
        val addedPosition = position
        notify { it.onItemAdded(addedPosition) }
    }

    private fun indexOfSameEntry(chatMessage: ChatMessage): Int {
        // Matches are tried in a fixed order and the first hit wins: same instance, then external
        // id with the same source, file id, a ghost with equal text, and the typing bubble.
        messages.forEachIndexed { index, message -> if (message === chatMessage) return index }

        val externalId = chatMessage.externalId
        if (!externalId.isNullOrEmpty()) {
            val index = messages.indexOfFirst { it.externalId == externalId && it.source == chatMessage.source }
            if (index >= 0) return index
        }

        val fileId = chatMessage.fileId
        if (!fileId.isNullOrEmpty()) {
            // The file id alone decides here, whatever the source, so a transfer update replaces
            // the earlier message of that file.
            val index = messages.indexOfFirst { it.fileId == fileId }
            if (index >= 0) return index
        }

        // The server's copy of a customer message replaces the ghost shown while it was sent.
        if (chatMessage.source == ChatMessageSource.Client) {
            val index = messages.indexOfFirst { it.source == ChatMessageSource.ClientGhost && it.text == chatMessage.text }
            if (index >= 0) return index
        }

        if (chatMessage.isTypingMessage()) {
            val index = messages.indexOfFirst { it.isTypingMessage() }
            if (index >= 0) return index
        }

        return -1
    }

    override fun insertAtPosition(chatMessage: ChatMessage, position: Int) {
        // Out-of-range positions are clamped: -3 becomes 0, and a position past the end becomes
        // size, which appends.
        val index = position.coerceIn(0, messages.size)
        messages.add(index, chatMessage)
        notify { it.onItemAdded(index) }
    }

    override fun updateFileMessage(fileId: String?) {
        if (fileId == null) return
        messages.forEachIndexed { index, message ->
            if (message.fileId == fileId) notify { it.onItemChanged(index) }
        }
    }

    override fun setMessagesReceived(lastMessageExternalId: String?) {
        if (lastMessageExternalId.isNullOrEmpty()) return
        // Uses the last match and marks every earlier undelivered client message too; a match at
        // index 4 checks indexes 0 to 4.
        val lastIndex = messages.indexOfLast { it.externalId == lastMessageExternalId }
        if (lastIndex < 0) return
        for (index in 0..lastIndex) {
            val message = messages[index]
            if (message.isSourceClient() && !message.isDelivered()) {
                message.isDelivered = true
                notify { it.onItemChanged(index) }
            }
        }
    }

    override fun removeMessage(predicate: (ChatMessage) -> Boolean): ChatMessage? {
        var removed: ChatMessage? = null
        // Walks from the end so removals don't shift indexes still to be visited, and each
        // reported position is valid when it is sent. The message returned is the matching one
        // with the highest original index.
        var index = messages.size - 1
        while (index >= 0) {
            if (predicate(messages[index])) {
                val message = messages.removeAt(index)
                if (removed == null) removed = message
                val removedPosition = index
                notify { it.onItemRemoved(removedPosition) }
            }
            index--
        }
        return removed
    }

    override fun removeMessage(source: ChatMessageSource, removeAll: Boolean): ChatMessage? {
        if (removeAll) return removeMessage { it.source == source }
        val index = messages.indexOfLast { it.source == source }
        if (index < 0) return null
        val message = messages.removeAt(index)
        notify { it.onItemRemoved(index) }
        return message
    }

    override fun search(predicate: (ChatMessage) -> Boolean): List<ChatMessage> = messages.filter(predicate)

    override fun addHistoricalMessages(historyMessages: List<ChatMessage>) {
        if (historyMessages.isEmpty()) return
        // A day separator at the top of the list is dropped when the history ends on that day.
        if (dateSeparatorsEnabled && messages.isNotEmpty() && messages.first().source == ChatMessageSource.DateSeparator &&
            historyMessages.last().source != ChatMessageSource.DateSeparator &&
            dateSeparators.getSeparatorIfNeeded(messages.first(), historyMessages.last()) == null
        ) {
            // Example: the list starts with a separator for day D and the page ends on day D, so
            // no separator is needed between them and the top one is dropped.
            messages.removeAt(0)
            notify { it.onItemRemoved(0) }
        }
        // The page is inserted as it is; any separators it needs must already be in it, for
        // example from addHistoricalDateSeparators.
        messages.addAll(0, historyMessages)
        notify { it.onItemRangeInserted(0, historyMessages.size) }
    }

    override fun addHistoricalDateSeparators(historyMessages: List<ChatMessage>): List<ChatMessage> {
        // Existing separators are dropped first so they are not doubled; a page holding only
        // separators is returned unchanged.
        val messagesWithoutSeparators = historyMessages.filter { it.source != ChatMessageSource.DateSeparator }
        if (messagesWithoutSeparators.isEmpty()) return historyMessages
        val result = ArrayList(messagesWithoutSeparators)
        // Insertions are applied in the returned order, so each index counts the separators
        // inserted before it.
        dateSeparators.calculateDateSeparators(messagesWithoutSeparators).forEach { (separator, index) ->
            result.add(index, separator)
        }
        return result
    }

    override fun rearrangeDateSeparators() {
        val contentMessages = messages.filter { it.source != ChatMessageSource.DateSeparator }
        // Rebuilds the list from scratch, moving typing bubbles to the end; one onDataSetChanged
        // covers every change.
        messages.clear()
        if (contentMessages.isNotEmpty()) {
            val typingMessages = contentMessages.filter { it.isTypingMessage() }
            val datedMessages = contentMessages.filter { !it.isTypingMessage() }
            messages.addAll(datedMessages)
            if (datedMessages.isNotEmpty()) {
                dateSeparators.calculateDateSeparators(datedMessages).forEach { (separator, index) ->
                    messages.add(index, separator)
                }
            }
            messages.addAll(typingMessages)
        }
        notify { it.onDataSetChanged() }
    }

    override fun clearHistory() {
        messages.removeAll { it.isHistorical() }
        // Separators left without a message of their day go too.
        var index = messages.size - 1
        while (index >= 0) {
            // A separator is dropped when it is last or directly followed by another separator.
            // Example: [S1, S2, m] loses S1.
            if (messages[index].source == ChatMessageSource.DateSeparator &&
                (index == messages.size - 1 || messages[index + 1].source == ChatMessageSource.DateSeparator)
            ) {
                messages.removeAt(index)
            }
            index--
        }
        notify { it.onDataSetChanged() }
    }

    override fun clear() {
        messages.clear()
        notify { it.onDataSetChanged() }
    }

    override fun toString(): String = messages.toString()
}
