package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * A new message was added to the chat list.
 */
object NewMessageAction : ChatActionModel
