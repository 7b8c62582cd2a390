/*
 * Open chat message type that adds welcome-message detection to BaseChatMessage; each constructor
 * passes its arguments unchanged to a matching superclass constructor, so all message state lives
 * in the base class.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import StringResources.StringTable
import java.util.Date

public open class ChatMessage : BaseChatMessage {
    public constructor(
        date: Date,
        source: ChatMessageSource,
        text: String? = null
    ) : super(date, source, text)

    /**
     * Welcome means either system information with an empty author, or a consultant message whose
     * author equals StringTable entry 50937; && binds tighter than ||, so these are two separate
     * alternatives.
     */
    override fun isWelcomeMessage(): Boolean =
        source == ChatMessageSource.SystemInformation && author.isEmpty()
                || source == ChatMessageSource.Consultant && author == StringTable.get(50937)

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?
    ) : super(author, text, time, messageNotDelivered, source)

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        chatMessageId: Long,
        isHistorical: Boolean,
        externalId: String?,
        partyPublicId: String?
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source,
        delivered,
        chatMessageId,
        isHistorical,
        externalId,
        partyPublicId
    )

    /**
     * Same as the full constructor but without chatMessageId and isHistorical, which are left to
     * the base class.
     */
    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        externalId: String?,
        partyPublicId: String?
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source,
        delivered,
        externalId,
        partyPublicId
    )
}
