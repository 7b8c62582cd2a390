/*
 * Converts chat DTOs into ChatMessage objects and turns consultant messages flagged as rich
 * content into image, quick-reply, buttons or carousel subtypes. The live path and the history
 * path both build a base message first, then pass it through extendWithRichContent, which asks the
 * injected parser to classify and decode the text. History mapping also marks quick-reply and
 * buttons messages as already replied. Typing previews skip rich-content handling entirely.
 */
package com.zennotor.vcc.android.components.chat.mappers

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.BaseChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.feature.richContent.IRichContentParser
import com.zennotor.vcc.android.feature.richContent.model.ButtonsMessage
import com.zennotor.vcc.android.feature.richContent.model.CarouselMessage
import com.zennotor.vcc.android.feature.richContent.model.ImageMessage
import com.zennotor.vcc.android.feature.richContent.model.QuickReplyMessage
import com.zennotor.vcc.android.feature.richContent.model.RichContentGeneralMessage
import com.zennotor.vcc.android.rest.ChatEntryType
import com.zennotor.vcc.android.rest.ChatHistoryItemDto
import com.zennotor.vcc.android.rest.ChatHistoryItemType
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.RichContentType
import n.n_2

class LivebankChatMessageMapper @Inject constructor(
        @JvmField val richContentParser: IRichContentParser
) : ChatMessageMapper {

    override fun mapToChatMessage(
            chatMessageDto: ChatMessageDto,
            authorDisplayName: String?,
            source: ChatMessageSource,
            delivered: Boolean,
            partyPublicId: String?
    ): ChatMessage {
        // Whether the message is rich comes from the DTO's type field, so a message becomes rich
        // only when the server labels it ChatEntryType.RichContent.
        val parsedMessage = ChatMessage(authorDisplayName, chatMessageDto.message, chatMessageDto.absoluteTime,
                chatMessageDto.messageNotDelivered, source, delivered, chatMessageDto.id, false, chatMessageDto.externalId,
                partyPublicId)
        return extendWithRichContent(parsedMessage,
                chatMessageDto.type == ChatEntryType.RichContent)
    }

    override fun mapToChatMessages(chatHistoryItems: Array<ChatHistoryItemDto>): List<ChatMessage> {
        Timber.d(n_2.a(11187) + chatHistoryItems.size)
        // Both lists are presized to the input length because each history item yields exactly one
        // message.
        val result = ArrayList<ChatMessage>(chatHistoryItems.size)
        val historyItemsWithoutFiles = ArrayList<ChatMessage>(chatHistoryItems.size)
        chatHistoryItems.forEach { chatHistoryItemDto ->
            val item = BaseChatMessage.parse(chatHistoryItemDto)
            // History items flag rich content with itemType instead of type, and the same
            // consultant-only rule then applies inside extendWithRichContent.
            historyItemsWithoutFiles.add(extendWithRichContent(item,
                    chatHistoryItemDto.itemType == ChatHistoryItemType.RichContent))
        }

        // History messages with replies are already answered
        result.addAll(historyItemsWithoutFiles.map {
            // apply mutates and returns the same instance, so the replied flag is set in place and
            // all other messages pass through unchanged.
            when (it) {
                is QuickReplyMessage -> it.apply { messageReplied = true }
                is ButtonsMessage -> it.apply { messageReplied = true }
                else -> it
            }
        })

        if (chatHistoryItems.size != result.size) {
            Timber.w(n_2.a(11189))
        }

        return result
    }

    override fun mapToTypingMessage(
            chatMessageDto: ChatMessageDto,
            authorDisplayName: String,
            source: ChatMessageSource,
            delivered: Boolean
    ): ChatMessage {
        // A typing preview is returned as a plain ChatMessage with previewMessage set, and it is
        // never parsed for rich content even when its text would qualify.
        return ChatMessage(authorDisplayName, chatMessageDto.message, chatMessageDto.absoluteTime,
                chatMessageDto.messageNotDelivered, source, delivered, chatMessageDto.externalId, null).apply { previewMessage = true }
    }

    private fun extendWithRichContent(chatMessage: ChatMessage, isRichContent: Boolean): ChatMessage {
        // Both conditions must hold. For example, rich-content text from a non-consultant source
        // stays a plain ChatMessage.
        if (!isRichContent || !chatMessage.isSourceConsultant()) {
            return chatMessage
        }

        // Each branch wraps the original message in a subtype and stores the parser's decoded
        // payload in richContent. For instance, text classified as Buttons becomes a
        // ButtonsMessage.
        val richMessage: RichContentGeneralMessage = when (richContentParser.parseRichContentType(chatMessage.text)) {
            RichContentType.Image -> ImageMessage(chatMessage).apply {
                richContent = richContentParser.parseImageRichContent(text)
            }
            RichContentType.QuickReplies -> QuickReplyMessage(chatMessage).apply {
                richContent = richContentParser.parseQuickReplyRichContent(text)
            }
            RichContentType.Buttons -> ButtonsMessage(chatMessage).apply {
                richContent = richContentParser.parseButtonsRichContent(text)
            }
            RichContentType.Carousel -> CarouselMessage(chatMessage).apply {
                richContent = richContentParser.parseCarouselRichContent(text)
            }
            else -> return chatMessage
        }
        return richMessage
    }
}
