/*
 * Bundles the starting state (interaction type, microphone, speakerphone, received message,
 * receiving file and tool mode) into one presentation model.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.rest.InteractionType

internal data class PresentationInitialModel(
    val interactionType: InteractionType,
    val microphone: Microphone,
    val speakerphone: Speakerphone,
    val receivedMessage: ReceivedMessage,
    val receivingFile: ReceivingFile,
    val toolMode: PresentationButtonsToolMode
) : PresentationModel
