package com.zennotor.vcc.android.feature.interactionView.presentation

/**
 * The chat was opened from this screen, so its unread-message flag is cleared.
 */
class ChatOpened : PresentationModel
