/*
 * Wraps a ChatMessage as a buttons message by copying its fields into the
 * RichContentGeneralMessage constructor. The payload and reply flag are set after construction
 * through mutable properties. toString appends a text from n_2.a and the payload to the parent's
 * string.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.ButtonsRichContent
import n.n_2

internal class ButtonsMessage(chatMessage: ChatMessage) : RichContentGeneralMessage(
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
    var richContent: ButtonsRichContent? = null
    /**
     * Starts false and is not taken from the wrapped ChatMessage.
     */
    var messageReplied: Boolean = false

    override fun toString(): String {
        return super.toString() + n_2.a(40618) + richContent
    }
}
