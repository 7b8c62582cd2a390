/*
 * Chat action holding a single position; two instances are equal when their positions match.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import strings.StringTable
import unnamed.TextBuilder

data class LastReadMessagePosition(val position: Int) : ChatActionModel {
    /**
     * TextBuilder assembles the text from two table strings and the position.
     */
    override fun toString(): String = TextBuilder.appendIntAndBuild(
        TextBuilder.builder(StringTable.get(30393)),
        position,
        StringTable.get(30394)
    )
}
