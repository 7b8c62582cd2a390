package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * The chat was opened from this screen, so its unread-message flag is cleared.
 */
class ChatOpened : AudioModel
