/*
 * Wraps an InteractionClosingEvent in a separate event type, so that handlers can tell this
 * closing case apart.
 */
package com.zennotor.vcc.android.events.interaction.closing

import StringResources.StringTable

import unnamed.TextBuilder

data class AllAgentLinesAreFullInteractionClosingEvent(val interactionClosingEvent: InteractionClosingEvent) {

    override fun toString(): String {
        // The wrapped event is appended between two table strings.
        return TextBuilder.newBuilder(StringTable.get(42493)).append(interactionClosingEvent)
            .append(StringTable.get(42494)).toString()
    }
}
