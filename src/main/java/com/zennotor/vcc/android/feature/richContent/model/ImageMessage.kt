/*
 * Wraps a ChatMessage as an image message by copying its fields into the RichContentGeneralMessage
 * constructor. The payload is assigned afterwards.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.ImageRichContent
import n.n_2

internal class ImageMessage(chatMessage: ChatMessage) : RichContentGeneralMessage(
    chatMessage.author,
    chatMessage.text,
    chatMessage.time,
    chatMessage.messageNotDelivered,
    ChatMessageSource.RichContent,
    true,
    chatMessage.chatMessageId,
    chatMessage.isHistorical,
    chatMessage.externalId,
    chatMessage.partyPublicId
) {
    /**
     * Null until assigned; toString then appends null after the parent's text.
     */
    var richContent: ImageRichContent? = null

    override fun toString(): String {
        return super.toString() + n_2.a(10839) + richContent
    }
}
