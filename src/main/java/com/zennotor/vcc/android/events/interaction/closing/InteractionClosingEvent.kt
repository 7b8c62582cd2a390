/*
 * Announces that an interaction is closing, and carries the related MessageInfo.
 */
package com.zennotor.vcc.android.events.interaction.closing

import com.zennotor.vcc.android.rest.MessageInfo

import StringResources.StringTable

import unnamed.TextBuilder

data class InteractionClosingEvent(val messageInfo: MessageInfo) {
    override fun toString(): String {
        // The text is messageInfo placed between two table strings; the wrapping event in this
        // package embeds this event.
        return TextBuilder.newBuilder(StringTable.get(1895)).append(messageInfo).append(StringTable.get(1896)).toString()
    }
}
