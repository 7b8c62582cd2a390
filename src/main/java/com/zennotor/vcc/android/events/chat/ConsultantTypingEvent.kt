/*
 * Immutable data class combining a typing flag, a ChatMessageDto and CallbackMetaData; equality
 * and copy cover all three.
 */
package com.zennotor.vcc.android.events.chat

import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.shared.events.CallbackMetaData

data class ConsultantTypingEvent(val typing : Boolean, val message : ChatMessageDto, val callbackMetaData : CallbackMetaData)
