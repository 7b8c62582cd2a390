/*
 * Announces a completed interaction-type change by wrapping the ChangeInteractionTypeEvent that
 * requested it.
 */
package com.zennotor.vcc.android.events.interaction.type

import strings.StringTable
import unnamed.TextBuilder

/**
 * Equality delegates to the wrapped event, which in turn compares only its dto.
 */
data class InteractionTypeChangedEvent(val changeInteractionTypeEvent: ChangeInteractionTypeEvent) {

    override
    fun toString(): String = TextBuilder.newBuilder(StringTable.get(21786))
            .append(changeInteractionTypeEvent)
            .append(StringTable.get(21787))
        .toString()
}
