/*
 * DemoChatPresenter scrolls to the bottom only when isHistorical is false.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

data class FileDownloadStartedAction(val isHistorical: Boolean) : ChatActionModel
