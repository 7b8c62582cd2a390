package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * Delivery passes only the last message's external id, not a ChatMessage; server receipt defaults
 * to doing nothing.
 */
interface UserMessageSendingListener {

    /**
     * Message was added to the queue of messages to be sent.
     */
    fun onUserMessageAddedToQueue(chatMessage: ChatMessage)

    /**
     * User message was received by the server.
     */
    fun onUserMessageReceivedByTheServer(chatMessage: ChatMessage) {

    }

    /**
     * User messages were delivered to the agent.
     */
    fun onUserChatMessageDeliveredToAgent(lastMessageExternalId: String)

}
