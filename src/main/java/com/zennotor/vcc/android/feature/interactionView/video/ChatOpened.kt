package com.zennotor.vcc.android.feature.interactionView.video

/**
 * The chat was opened from this screen, so its unread-message flag is cleared.
 */
class ChatOpened : VideoModel
