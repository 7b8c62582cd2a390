package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * A message from the consultant arrived.
 */
object ConsultantMessageReceived : ChatActionModel
