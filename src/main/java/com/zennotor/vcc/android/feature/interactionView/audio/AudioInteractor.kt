/*
 * Declares the audio screen's interactor, which produces AudioModel values and also receives
 * audio-sink, recording, chat, avatar and room-party events. Presenters call its action methods
 * for user input and read its state properties for current values.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesInitializeListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

/**
 * Implementers must also handle every callback of the six listener interfaces, because they are
 * part of this type.
 */
interface AudioInteractor : MvpInteractor<AudioModel>,
    AudioSink.ChangeListener,
    AudioRecordingListener,
    NewActionInChatListener,
    AvatarChangedListener,
    RoomActivePartiesChangedListener,
    RoomActivePartiesInitializeListener {

    fun endCall()
    fun toggleMicrophone()
    fun changeSpeakerOutput()
    fun toggleChat()
    fun returnToInteraction()

    fun takePhoto()
    fun pickFileFromStorage()
    /**
     * The option decides which exchanged-files list is shown.
     */
    fun openExchangedFiles(option: ShowExchangedFiles)

    /**
     * These snapshots mirror the AudioInitialModel fields, but received-file state has no
     * counterpart there.
     */
    val receivedFileState: ReceivedFile
    val microphoneState: Microphone
    val speakerphoneState: Speakerphone
    val receivedMessageState: ReceivedMessage
    val receivingFileState: ReceivingFile
    val uploadRequestNotificationState: UploadRequestNotification
    /**
     * Either avatar may be null, matching the nullable avatar fields of the models and view state.
     */
    val consultantHostAvatarData: AvatarData?
    val consultantGuestAvatarData: AvatarData?
}
