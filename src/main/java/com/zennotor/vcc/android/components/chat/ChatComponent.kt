/*
 * Defines the chat facade contract, which joins the sending and receiving contracts with history
 * loading, access to the shared message list, read receipts, working-hours state and counts of
 * received files and links. Listeners are registered with an attach call and removed with the
 * matching detach call.
 */
package com.zennotor.vcc.android.components.chat

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent

interface ChatComponent : ChatSendingComponent, ChatReceivingComponent {

    fun getChatHistory(): Single<List<ChatMessage>>

    fun getChatMessages(): ChatMessagesList

    fun setLastConsultantMessageAsRead()

    val timeToOutOfWorkingHours: Int?

    val isChatWorkingHours: Boolean

    /**
     * In LivebankChatComponent this is null when the current interaction has no consultant message
     * yet, and otherwise it is that message's seen flag.
     */
    val isConsultantLastMessageSeen: Boolean?

    val chatMessagesFromCurrentInteraction: List<ChatMessage>

    val totalReceivedFilesCount: Int

    val totalReceivedLinksCount: Int

    val totalReceivedLinksCountFromCurrentInteraction: Int

    val isLastMessageConsultant: Boolean

    fun hasReceivedOrSentAnyMessage(): Boolean

    fun attachChatFilesListener(listener: ChatFileTransferListener)

    fun detachChatFilesListener(listener: ChatFileTransferListener)
}
