/*
 * Chat receiving contract in which each listener kind is registered and removed through a matching
 * attach/detach pair: consultant typing, consultant messages, link previews, history updates,
 * surveys, file downloads and new actions. Apart from listeners, callers can push history messages
 * in, record and query whether messages arrived while the app was in the background, and ask for
 * date separators to be rearranged.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatLinkPreviewUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantTypingListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener

interface ChatReceivingComponent {
    fun attachConsultantTypingListener(listener: ConsultantTypingListener)
    fun detachConsultantTypingListener(listener: ConsultantTypingListener)

    fun attachConsultantMessagesListener(listener: ConsultantMessagesListener)
    fun detachConsultantMessagesListener(listener: ConsultantMessagesListener)

    fun attachChatLinkPreviewUpdatedListener(listener: ChatLinkPreviewUpdatedListener)
    fun detachChatLinkPreviewUpdatedListener(listener: ChatLinkPreviewUpdatedListener)

    /**
     * Takes already-mapped ChatMessage models, such as the list produced by
     * ChatMessageMapper.mapToChatMessages.
     */
    fun addChatHistory(historyMessages: List<ChatMessage>)

    fun attachHistoryUpdatedListener(listener: ChatHistoryUpdatedListener)
    fun detachHistoryUpdatedListener(listener: ChatHistoryUpdatedListener)

    fun attachChatSurveyListener(listener: ChatSurveyListener)
    fun detachChatSurveyListener(listener: ChatSurveyListener)

    /**
     * The file and new-action listener pairs have the same signatures as in
     * FilesReceivingComponent, although this interface does not extend it.
     */
    fun attachChatFilesListener(listener: FileDownloadListener)
    fun detachChatFilesListener(listener: FileDownloadListener)

    fun attachNewActionInChatListener(listener: NewActionInChatListener)
    fun detachNewActionInChatListener(listener: NewActionInChatListener)

    /**
     * Paired with hasMessagesDeliveredWhileBackground, which reports the flag this call records.
     */
    fun setMessagesDeliveredWhileBackground()
    fun hasMessagesDeliveredWhileBackground() : Boolean

    fun rearrangeDateSeparators()
}
