package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * Chat model that drives a one-off view effect instead of changing the view state.
 */
interface ChatActionModel : ChatModel
