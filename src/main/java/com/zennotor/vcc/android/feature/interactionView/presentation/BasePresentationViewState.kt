/*
 * State the presentation screen renders: interaction type, microphone and speakerphone toggles,
 * chat and file-transfer flags, upload request and active annotation tool mode.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.rest.InteractionType

interface BasePresentationViewState : ViewState {
    val interactionType: InteractionType
    val microphoneOn: Boolean
    val speakerphoneOn: Boolean
    val newChatMessage: Boolean
    val newFileReceived: Boolean
    val newFileReceiving: Boolean
    val uploadRequest: Boolean
    val toolMode: PresentationButtonsToolMode
}
