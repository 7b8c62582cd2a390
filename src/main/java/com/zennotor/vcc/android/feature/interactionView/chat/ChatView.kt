package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

/**
 * Views render BaseChatViewState. The last three callbacks have empty default bodies, so an
 * implementer overrides them only when it reacts to link previews, typing or token expiry.
 */
interface ChatView : MvpView<BaseChatViewState> {
    /**
     * Scroll chat messages to bottom of chat
     */
    fun scrollToBottom()

    /**
     * Show scroll button in chat
     */
    fun showScrollButton(show: Boolean)

    /**
     * Show scroll button notification by new received message
     */
    fun showScrollButtonNotification()

    /**
     * Check scroll button
     */
    fun isScrollButtonVisible(): Boolean

    /**
     * Last read message position
     */
    fun lastReadMessagePosition(position: Int)

    /**
     * On new message received
     */
    fun newMessageReceived()

    /**
     * Check last visible message in view
     */
    fun isLastMessageVisible(): Boolean

    /**
     * Check if this is last message
     */
    fun isLastMessage(message: ChatMessage): Boolean

    /**
     * Show upload button
     */
    fun showUploadButton(visible: Boolean)

    /**
     * Update avatar image
     */
    fun onAvatarChanged(avatarData: AvatarData?)

    /**
     * Change to new consultant info
     */
    fun onChangeConsultantInfo(name: String, title: String)

    /**
     * On link preview received.
     */
    fun onLinkPreviewUpdated() {}

    /**
     * On typing
     */
    fun onTyping(typing: TypingAction) {}

    /**
     * On token expired
     */
    fun onExternalTokenExpired() {}
}
