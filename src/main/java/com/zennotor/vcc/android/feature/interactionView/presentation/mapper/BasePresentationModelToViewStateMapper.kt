/*
 * Applies one incoming presentation model to the current view state and returns a copy in which
 * only the fields governed by that model have changed. LivebankPresentationPresenter calls it for
 * every model that is not an action, passing its current viewState, so state builds up step by
 * step from a series of small updates.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.mapper

import com.zennotor.vcc.android.feature.interactionView.presentation.Editor
import com.zennotor.vcc.android.feature.interactionView.presentation.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.presentation.InteractionModel
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationInitialModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadRequest
import n.n_2

object BasePresentationModelToViewStateMapper {
    /**
     * The `is` branches are tested in order and the first match wins. For example,
     * UploadRequest(isActive = true) sets uploadRequest to true, and a later UploadProcessed
     * clears it whatever its contents. FilesOpened clears both file flags. ReceivedMessage only
     * ever sets newChatMessage to true. PresentationInitialModel overwrites six fields but leaves
     * uploadRequest and newFileReceived as they were. Any other model type throws
     * IllegalArgumentException, with the model appended to the message.
     */
    fun map(currentViewState: PresentationViewState, model: PresentationModel): PresentationViewState = when (model){
        is Microphone -> currentViewState.copy(microphoneOn = model.isEnabled)
        is Speakerphone -> currentViewState.copy(speakerphoneOn = model.isEnabled)
        is UploadRequest -> currentViewState.copy(uploadRequest = model.isActive)
        is UploadProcessed -> currentViewState.copy(uploadRequest = false)
        is ReceivedMessage -> currentViewState.copy(newChatMessage = true)
        is ReceivingFile -> currentViewState.copy(newFileReceiving = model.isActive)
        is ReceivedFile -> currentViewState.copy(newFileReceived = model.isActive)
        is FilesOpened -> currentViewState.copy(newFileReceiving = false, newFileReceived = false)
        is Editor -> currentViewState.copy(toolMode = model.buttonsToolMode)
        is InteractionModel -> currentViewState.copy(interactionType = model.interactionType)
        is PresentationInitialModel -> currentViewState.copy(
            microphoneOn = model.microphone.isEnabled,
            speakerphoneOn = model.speakerphone.isEnabled,
            newChatMessage = model.receivedMessage.isActive,
            newFileReceiving = model.receivingFile.isActive,
            toolMode = model.toolMode,
            interactionType = model.interactionType
        )
        else -> throw IllegalArgumentException(n_2.a(46752) + model)
    }
}
