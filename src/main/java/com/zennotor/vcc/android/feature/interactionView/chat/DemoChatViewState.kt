package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

/**
 * Adds typing and files-actions flags to ChatViewState. Every interface getter delegates to
 * baseChatViewState, so copying the demo flags never changes them.
 */
internal data class DemoChatViewState(
    val baseChatViewState: ChatViewState = ChatViewState(),
    val typingVisible: Boolean = false,
    val filesActionsExpanded: Boolean = false
) : BaseChatViewState {

    override fun getConsultantGuestName() =
        baseChatViewState.getConsultantGuestName()

    override fun getNoMoreHistoryToDownload() =
        baseChatViewState.getNoMoreHistoryToDownload()

    override fun getRequestingNewChatMsgs() =
        baseChatViewState.getRequestingNewChatMsgs()

    override fun getSessionMode(): SessionProvider.SessionMode =
        baseChatViewState.getSessionMode()

    override fun getUploadFileRequest() =
        baseChatViewState.getUploadFileRequest()

    override fun isMessageSendingBlocked(): Boolean =
        baseChatViewState.isMessageSendingBlocked()

    override fun isMessageTypingBlocked(): Boolean =
        baseChatViewState.isMessageTypingBlocked()
}
