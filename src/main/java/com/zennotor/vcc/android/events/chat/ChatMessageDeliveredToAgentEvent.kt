/*
 * Immutable data class carrying a ChatMessageReadRequest; two instances are equal when their
 * requests are equal.
 */
package com.zennotor.vcc.android.events.chat

import com.zennotor.vcc.android.rest.ChatMessageReadRequest

data class ChatMessageDeliveredToAgentEvent(val dto: ChatMessageReadRequest)
