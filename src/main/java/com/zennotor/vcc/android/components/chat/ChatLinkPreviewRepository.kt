package com.zennotor.vcc.android.components.chat

import com.ailleron.reactivex.Maybe
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * Fetches the preview image of the link held in ChatMessage.linkUrl and stores its cached file name
 * in the message.
 */
interface ChatLinkPreviewRepository {
    fun getLinkPreview(chatMessage: ChatMessage): Maybe<ChatMessage>
}
