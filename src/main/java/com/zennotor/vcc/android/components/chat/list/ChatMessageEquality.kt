package com.zennotor.vcc.android.components.chat.list

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * True when both messages stand for the same chat entry: the same object, the same non-empty
 * external id, or the same source, text and time.
 */
internal fun chatMessageEquality(first: ChatMessage, second: ChatMessage): Boolean {
    if (first === second) return true
    val firstExternalId = first.externalId
    val secondExternalId = second.externalId
    if (!firstExternalId.isNullOrEmpty() && !secondExternalId.isNullOrEmpty()) {
        return firstExternalId == secondExternalId
    }
    return first.source == second.source && first.text == second.text && first.time == second.time
}
