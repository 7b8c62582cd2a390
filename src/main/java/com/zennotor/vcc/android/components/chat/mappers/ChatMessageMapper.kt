/*
 * Declares how chat transport objects become ChatMessage models: single live messages, a whole
 * history array, and typing previews. The defaults for delivered (true) and partyPublicId (null)
 * apply whenever callers go through the interface type.
 */
package com.zennotor.vcc.android.components.chat.mappers

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.ChatHistoryItemDto
import com.zennotor.vcc.android.rest.ChatMessageDto

interface ChatMessageMapper {
    fun mapToChatMessage(
            chatMessageDto: ChatMessageDto,
            authorDisplayName: String?,
            source: ChatMessageSource,
            delivered: Boolean = true,
            partyPublicId: String? = null
    ): ChatMessage

    fun mapToChatMessages(chatHistoryItems: Array<ChatHistoryItemDto>): List<ChatMessage>

    fun mapToTypingMessage(
            chatMessageDto: ChatMessageDto,
            authorDisplayName: String,
            source: ChatMessageSource,
            delivered: Boolean = true
    ): ChatMessage
}
