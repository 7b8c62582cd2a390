/*
 * Wraps the shared ChatViewState and adds two demo flags. Every BaseChatViewState property reads
 * through to baseChatViewState on each access, so copying the wrapper with a new base state
 * updates them all.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

internal data class DemoChatViewState(
    val baseChatViewState: ChatViewState = ChatViewState(),
    val typingVisible: Boolean = false,
    val filesActionsExpanded: Boolean = false
) : BaseChatViewState {

    /**
     * The getters compute on every read and store nothing, so they never go stale relative to
     * baseChatViewState.
     */
    override val consultantGuestName get() =
        baseChatViewState.consultantGuestName

    override val noMoreHistoryToDownload get() =
        baseChatViewState.noMoreHistoryToDownload

    override val requestingNewChatMsgs get() =
        baseChatViewState.requestingNewChatMsgs

    override val sessionMode: SessionProvider.SessionMode get() =
        baseChatViewState.sessionMode

    override val uploadFileRequest get() =
        baseChatViewState.uploadFileRequest

    override val isMessageSendingBlocked: Boolean get() =
        baseChatViewState.isMessageSendingBlocked

    override val isMessageTypingBlocked: Boolean get() =
        baseChatViewState.isMessageTypingBlocked
}
