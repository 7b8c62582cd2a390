/*
 * Chat model that carries a single isNoMoreHistory flag.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

data class HistoryProcessedModel(val isNoMoreHistory: Boolean) : ChatModel
