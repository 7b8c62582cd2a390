/*
 * Defines the read-only chat screen state that concrete chat view states implement: history
 * paging, pending message requests, file upload requests, session mode, the guest consultant's
 * name and whether typing or sending is blocked.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

interface BaseChatViewState : ViewState {
    val noMoreHistoryToDownload: Boolean
    val requestingNewChatMsgs: Boolean
    val uploadFileRequest: Boolean
    val sessionMode: SessionProvider.SessionMode
    val consultantGuestName: String?
    val isMessageTypingBlocked: Boolean
    val isMessageSendingBlocked: Boolean
}
