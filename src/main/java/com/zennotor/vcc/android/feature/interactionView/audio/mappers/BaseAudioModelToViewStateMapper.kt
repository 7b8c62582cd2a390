/*
 * Folds one audio model event into the audio view state and returns a copy in which only the
 * fields that event concerns have changed. Each call starts from the caller's current state, so
 * any field a branch does not name carries over unchanged. An unrecognized model type throws. The
 * model and the state are logged both before and after mapping.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.mappers

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInitialModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.ConferenceStarted
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantGuestAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantHostAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.audio.Microphone
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.audio.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.audio.UploadRequestNotification
import n.StringTable

object BaseAudioModelToViewStateMapper {
    /**
     * Works as a reducer: for example, a Speakerphone with isEnabled true yields the current state
     * with speakerphoneEnabled = true and nothing else changed. FilesOpened clears both file flags
     * at once, while ReceivedMessage can only set newChatMessage and never clears it.
     */
    fun map(currentViewState: AudioViewState, model: AudioModel): AudioViewState {
        Timber.d(StringTable.get(24448) + model + StringTable.get(24449) + currentViewState)
        // The AudioInitialModel branch seeds the microphone, the speaker, both avatars and the
        // message, receiving and upload flags from a snapshot. It leaves newFileReceived,
        // headerText and conferenceActive as they were, and any model not matched raises
        // IllegalArgumentException.
        val newState = when (model) {
            is Microphone -> currentViewState.copy(microphoneEnabled = model.isEnabled)
            is Speakerphone -> currentViewState.copy(speakerphoneEnabled = model.isEnabled)
            is UploadRequestNotification -> currentViewState.copy(uploadRequestNotification = model.isActive)
            is ReceivedMessage -> currentViewState.copy(newChatMessage = true)
            is FilesOpened -> currentViewState.copy(newFileReceiving = false, newFileReceived = false)
            is ReceivingFile -> currentViewState.copy(newFileReceiving = model.isActive)
            is ReceivedFile -> currentViewState.copy(newFileReceived = model.isActive)
            is AudioInitialModel -> currentViewState.copy(
                microphoneEnabled = model.microphone.isEnabled,
                speakerphoneEnabled = model.speakerphone.isEnabled,
                avatarHostData = model.consultantHostAvatarData,
                avatarGuestData = model.consultantGuestAvatarData,
                newChatMessage = model.receivedMessage.isActive,
                newFileReceiving = model.receivingFile.isActive,
                uploadRequestNotification = model.uploadRequestNotification.isActive,
            )
            is ConsultantHostAvatarUpdated -> currentViewState.copy(avatarHostData = model.consultantHostAvatarData)
            is ConsultantGuestAvatarUpdated -> currentViewState.copy(avatarGuestData = model.consultantGuestAvatarData)
            is ConferenceStarted -> currentViewState.copy(headerText = model.headerText, conferenceActive = model.isStarted)
            else -> throw IllegalArgumentException(StringTable.get(24451) + model)
        }

        // Logged again after mapping so the before and after states for the same model can be
        // compared.
        Timber.d(StringTable.get(24448) + model + StringTable.get(24450) + newState)
        return newState
    }
}
