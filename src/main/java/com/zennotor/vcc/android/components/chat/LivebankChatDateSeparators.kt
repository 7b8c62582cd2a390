/*
 * Works out where day-separator entries go in a chat list. Every message time is cut down to
 * midnight, and a DateSeparator message is made for each new day. One method compares a message
 * with the one before it, for incremental appends. The other groups a whole list by day and
 * reports each separator together with its position in the merged list.
 */
package com.zennotor.vcc.android.components.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import java.util.Calendar
import java.util.Date

internal class LivebankChatDateSeparators {

    /**
     * A separator is returned only when the new message falls on a later day than the previous
     * one. For example, a previous message at 23:50 and a new one at 00:10 the next day give a
     * separator dated midnight of that next day, while the same day or an earlier day gives null.
     */
    fun getSeparatorIfNeeded(
        chatMessage: ChatMessage,
        previousChatMessage: ChatMessage
    ): ChatMessage? {
        val previousDate = previousChatMessage.time.strip()
        val date = chatMessage.time.strip()
        return if (date.after(previousDate)) ChatMessage(
            date,
            ChatMessageSource.DateSeparator
        ) else null
    }

    /**
     * Indexes count the separators too: two messages on day A and one on B give
     * [sepA,a1,a2,sepB,b1], so (sepA,0) and (sepB,3). An empty list gives an empty result.
     */
    fun calculateDateSeparators(messages: List<ChatMessage>): List<Pair<ChatMessage, Int>> =
        messages
            .groupBy { it.time.strip() }
            .map {
                // groupBy keeps the order in which each day is first met. So if the input is not
                // sorted, a day that shows up again later is merged into its first group, and the
                // separator order follows first appearance.
                mutableListOf(
                    ChatMessage(
                        it.key,
                        ChatMessageSource.DateSeparator
                    )
                ).apply {
                    addAll(it.value)
                }
            }
            .fold(mutableListOf<ChatMessage>()) { acc, list ->
                acc.addAll(list)
                acc
            }
            .asSequence()
            .mapIndexed { index, chatMessage ->
                mapToDateIndexed(index, chatMessage)
            }
            .filterNotNull()
            .toList()

    private fun mapToDateIndexed(
        index: Int,
        chatMessage: ChatMessage
    ): Pair<ChatMessage, Int>? {
        return if (chatMessage.source == ChatMessageSource.DateSeparator) {
            chatMessage to index
        } else {
            null
        }
    }

    /**
     * Calendar.getInstance() uses the device's default time zone and locale, so the day boundaries
     * follow local time.
     */
    private fun Date.strip(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
