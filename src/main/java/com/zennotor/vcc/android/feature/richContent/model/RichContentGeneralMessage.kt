/*
 * Base for rich-content chat messages that forwards its arguments to ChatMessage. It always passes
 * ChatMessageSource.RichContent and true, so the source and delivered arguments it receives have
 * no effect.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import java.util.Date

open class RichContentGeneralMessage(
    author: String?, text: String?, time: Date?, messageNotDelivered: Boolean,
    source: ChatMessageSource?, delivered: Boolean, chatMessageId: Long, isHistorical: Boolean,
    externalId: String?, partyPublicId: String?
) : ChatMessage(
    author, text, time, messageNotDelivered, ChatMessageSource.RichContent, true, chatMessageId,
    isHistorical, externalId, partyPublicId
)
