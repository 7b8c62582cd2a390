/*
 * Wraps one interaction initialization result as an event, with equality and copying supplied by
 * the data class.
 */
package com.zennotor.vcc.android.events.interaction

import com.zennotor.vcc.android.rest.InteractionInitResult

import StringResources.StringTable

import unnamed.TextBuilder

data class NotifyRoutingResultEvent(val interactionInitResult: InteractionInitResult) {

    override fun toString(): String {
        // The text is the result placed between two table strings.
        return TextBuilder.newBuilder(StringTable.get(2875)).append(interactionInitResult)
            .append(StringTable.get(2876)).toString()
    }
}
