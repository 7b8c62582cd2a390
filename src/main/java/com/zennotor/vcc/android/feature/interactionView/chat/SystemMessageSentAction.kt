/*
 * Chat action wrapping one ChatMessage; equals and hashCode delegate to that message's own equals
 * and hashCode.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import strings.StringTable
import unnamed.TextBuilder

data class SystemMessageSentAction(val message: ChatMessage) : ChatActionModel {
    /**
     * The first table string, then the message, then the second table string are appended in that
     * order.
     */
    override fun toString(): String = TextBuilder.builder(StringTable.get(41174))
        .append(message)
        .append(StringTable.get(41175))
        .toString()
}
