/*
 * Chat model flag telling whether message sending is blocked; data-class equality compares only
 * that flag.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import strings.StringTable
import unnamed.TextBuilder

data class MessageSendingBlocked(val blocked: Boolean) : ChatModel {
    /**
     * TextBuilder assembles the text from two table strings and the flag.
     */
    override fun toString(): String = TextBuilder.appendBooleanAndBuild(
        TextBuilder.builder(StringTable.get(8143)),
        blocked,
        StringTable.get(8144)
    )
}
