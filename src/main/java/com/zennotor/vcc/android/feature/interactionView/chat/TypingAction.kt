/*
 * Chat action carrying whether typing is in progress; data-class equality compares only that flag.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import strings.StringTable
import unnamed.TextBuilder

data class TypingAction(val isTyping: Boolean) : ChatActionModel {
    /**
     * TextBuilder assembles the text from two table strings and the flag.
     */
    override fun toString(): String = TextBuilder.appendBooleanAndBuild(
        TextBuilder.builder(StringTable.get(19403)),
        isTyping,
        StringTable.get(19404)
    )
}
