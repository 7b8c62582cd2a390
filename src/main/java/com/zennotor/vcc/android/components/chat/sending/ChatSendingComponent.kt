/*
 * Declares what the chat sending side offers: user text, rich content, typing status, file uploads
 * and system messages tied to a ChatMessageSource. Listeners for blocked sending, file uploads,
 * system messages and user message sending each come with a matching attach and detach method.
 */
package com.zennotor.vcc.android.components.chat.sending

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.callbacks.SystemMessageListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.rest.RichContentElement

interface ChatSendingComponent {

    fun sendUserSystemMessage(systemChatMessageSource: ChatMessageSource, content: String)

    /**
     * Removal takes only the source, not the content, so a system message is identified here by
     * its ChatMessageSource.
     */
    fun removeUserSystemMessage(systemChatMessageSource: ChatMessageSource)

    fun attachChatSendingBlockedListener(listener: ChatSendingBlockedListener)

    fun detachChatSendingBlockedListener(listener: ChatSendingBlockedListener)

    fun attachChatFilesListener(listener: FileUploadListener)

    fun detachChatFilesListener(listener: FileUploadListener)

    fun attachSystemMessageListener(listener: SystemMessageListener)

    fun detachSystemMessageListener(listener: SystemMessageListener)

    /**
     * Receives the raw text being typed, separate from sendUserTypingStatus, which only reports a
     * typing flag.
     */
    fun notifyUserTextInput(input: String)

    fun sendUserTypingStatus(typing: Boolean)

    fun sendUserChatMessage(content: String)

    fun sendUserRichContent(content: RichContentElement)

    fun cancelUserFileUploading(event: CustomerFileEvent)

    fun startUserFileUploading(event: CustomerFileEvent)

    fun attachUserMessageSendingListener(listener: UserMessageSendingListener)

    fun detachUserMessageSendingListener(listener: UserMessageSendingListener)

    /**
     * Called when a chat message cannot be sent because it falls outside working hours.
     */
    interface ChatSendingBlockedListener {
        fun onChatMessageSendingBlockedByOutOfWorkingHours()
    }
}
