/*
 * By default the chat view state has no history request or upload pending, nothing blocked, no
 * guest name, and session mode ChatWithCc. The first three flags are var and can change in place;
 * the rest are fixed per copy.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

data class ChatViewState(
        override var requestingNewChatMsgs: Boolean = false,
        override var noMoreHistoryToDownload: Boolean = false,
        override var uploadFileRequest: Boolean = false,
        override val consultantGuestName: String? = null,
        override val isMessageSendingBlocked: Boolean = false,
        override val isMessageTypingBlocked: Boolean = false,
        override val sessionMode: SessionProvider.SessionMode = SessionProvider.SessionMode.CC.ChatWithCc
) : BaseChatViewState
