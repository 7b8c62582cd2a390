/*
 * Wraps a ChatMessage as a quick-reply message by copying its fields into the
 * RichContentGeneralMessage constructor. The payload and reply flag are set after construction,
 * and toString appends the payload.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.QuickReplyRichContent
import n.n_2

internal class QuickReplyMessage(chatMessage: ChatMessage) : RichContentGeneralMessage(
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
    var richContent: QuickReplyRichContent? = null
    /**
     * Starts false on every new instance and is not derived from the wrapped message.
     */
    var messageReplied: Boolean = false

    override fun toString(): String {
        return super.toString() + n_2.a(8515) + richContent
    }
}
