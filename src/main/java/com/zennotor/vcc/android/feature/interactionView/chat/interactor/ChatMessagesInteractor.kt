/*
 * Declares the message operations of the chat screen: disclaimer, history download, input changes,
 * consultant status, rich content clicks and sending. LivebankChatInteractor forwards each of
 * these to an injected instance of this interface.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.rest.AgentInfo
import com.zennotor.vcc.android.rest.RichContentElement

interface ChatMessagesInteractor : MvpInteractor<ChatModel> {

    fun addDisclaimerMessage()
    fun downloadHistory()
    fun messageInputChanged(input: CharSequence?)
    fun onConsultantStatusUpdated(agentInfo: AgentInfo)
    fun onRichContentClicked(content: RichContentElement)
    fun sendMessage(text: String)
}
