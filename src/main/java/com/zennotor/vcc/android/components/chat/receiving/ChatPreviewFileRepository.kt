/*
 * Contract for fetching chat file previews asynchronously, either by external file id or for a
 * history file message.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface ChatPreviewFileRepository {
    fun getChatPreviewFile(externalFileId: String): Single<String>
    fun downloadHistoryFilePreview(fileMessage: ChatMessage): Single<ChatMessage>
}
