package com.zennotor.vcc.android.components.chat.callbacks

/**
 * Told when a link preview image of a chat message has been fetched and the message was updated.
 */
interface ChatLinkPreviewUpdatedListener {
    fun onLinkPreviewUpdated()
}
