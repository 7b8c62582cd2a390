/*
 * Signals that a session has expired, and carries only the message code.
 */
package com.zennotor.vcc.android.events.interaction

import StringResources.StringTable

import unnamed.TextBuilder

data class SessionExpiredEvent(
    val messageCode: String) {

    override fun toString(): String {
        // The text is built from a table string, then the message code, then a second table
        // string.
        return TextBuilder.appendAndFinish(TextBuilder.newBuilder(StringTable.get(47131)), messageCode,
            StringTable.get(47132))
    }
}
