/*
 * Chat model that carries a single isActive flag for a history request.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

data class HistoryRequestModel(val isActive: Boolean) : ChatModel
