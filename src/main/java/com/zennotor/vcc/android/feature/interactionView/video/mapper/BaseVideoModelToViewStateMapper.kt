/*
 * Reduces each incoming VideoModel to a new VideoViewState by copying the current state and
 * changing only the fields that model concerns. The function keeps no state of its own, so the
 * caller must pass in its latest view state and keep the returned copy. Each call logs the model
 * together with the state before and after.
 */
package com.zennotor.vcc.android.feature.interactionView.video.mapper

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.video.Camera
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestState
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestStateChange
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestView
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantView
import com.zennotor.vcc.android.feature.interactionView.video.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.PreviewMaximized
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.video.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.video.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequestNotification
import com.zennotor.vcc.android.feature.interactionView.video.VideoInitialModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import n.n_2

object BaseVideoModelToViewStateMapper {

    /**
     * Single-flag models such as Microphone or ReceivedFile replace one field. ConsultantView sets
     * the host view's visibility and the host name together. ConsultantGuestStateChange turns its
     * present flag into JOIN when true and LEFT when false. VideoInitialModel overwrites six
     * fields at once and leaves newFileReceived, the consultant fields and previewMaximized as
     * they were. For example, a Camera whose isEnabled is false, applied to a state with
     * cameraEnabled true, returns a copy that differs only in cameraEnabled.
     */
    fun map(currentViewState: VideoViewState, model: VideoModel): VideoViewState {
        // The same prefix starts both log lines, so the before and after entries of one call can
        // be matched.
        val logPrefix = n_2.a(14267)

        Timber.d("$logPrefix$model${n_2.a(14268)}$currentViewState")

        // Any model type not listed here, including the action models, reaches the else branch and
        // throws IllegalArgumentException. New VideoModel subtypes must either be added here or be
        // filtered out by the caller before mapping.
        val newViewState = when (model) {
            is Microphone -> currentViewState.copy(microphoneEnabled = model.isEnabled)
            is Speakerphone -> currentViewState.copy(speakerphoneEnabled = model.isEnabled)
            is Camera -> currentViewState.copy(cameraEnabled = model.isEnabled)
            is UploadRequestNotification -> currentViewState.copy(uploadRequestNotification = model.isActive)
            is ReceivedMessage -> currentViewState.copy(newChatMessage = model.isActive)
            is ReceivedFile -> currentViewState.copy(newFileReceived = model.isActive)
            is ReceivingFile -> currentViewState.copy(newFileReceiving = model.isActive)
            // Opening the exchanged files clears both file notifications
            is FilesOpened -> currentViewState.copy(newFileReceiving = false, newFileReceived = false)
            is ConsultantView -> currentViewState.copy(consultantHostViewVisible = model.isActive, consultantHostName = model.consultantName)
            is ConsultantGuestView -> currentViewState.copy(consultantGuestViewVisible = model.isActive)
            is PreviewMaximized -> currentViewState.copy(previewMaximized = model.isMaximized)
            is VideoInitialModel -> currentViewState.copy(
                microphoneEnabled = model.microphone.isEnabled,
                speakerphoneEnabled = model.speakerphone.isEnabled,
                cameraEnabled = model.camera.isEnabled,
                newChatMessage = model.receivedMessage.isActive,
                newFileReceiving = model.receivingFile.isActive,
                uploadRequestNotification = model.uploadRequestNotification.isActive
            )
            is ConsultantGuestStateChange ->
                currentViewState.copy(
                    consultantGuestState = if (model.present) ConsultantGuestState.JOIN else ConsultantGuestState.LEFT,
                    consultantGuestName = model.consultantGuestName
                )
            else -> throw IllegalArgumentException("${n_2.a(14270)}$model")
        }

        // Written only after the when completes, so a rejected model leaves just the first log
        // line.
        Timber.d("$logPrefix$model${n_2.a(14269)}$newViewState")

        return newViewState
    }
}
