package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Model published by the chat interactors.
 */
interface ChatModel : Model
