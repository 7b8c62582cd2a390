/*
 * Pairs a received ChatMessageDto with its CallbackMetaData in one immutable data class; equality
 * compares both fields.
 */
package com.zennotor.vcc.android.events.chat

import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.shared.events.CallbackMetaData

data class ConsultantChatMessageReceivedEvent(val message : ChatMessageDto, val callbackMetaData : CallbackMetaData)
