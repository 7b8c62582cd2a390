/*
 * Declares the contract for the video call interactor. It receives audio, recording, client and
 * consultant video, chat, room party, avatar and OLP component events through the listener
 * interfaces it inherits. It also takes user commands such as toggling the microphone or camera,
 * ending the call and picking files. The presenter calls these commands from view events and reads
 * the state properties once to build its starting model. The VideoModel values that result flow
 * back through the MvpInteractor type parameter.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.Camera
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.video.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.video.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequestNotification
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponentActionListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener

/**
 * Because it implements these listener interfaces, the interactor can be registered directly as
 * the callback for each of those components.
 */
interface VideoInteractor : MvpInteractor<VideoModel>,
    AudioSink.ChangeListener,
    AudioRecordingListener,
    ClientVideoListener,
    ConsultantVideoListener,
    NewActionInChatListener,
    RoomActivePartiesChangedListener,
    AvatarChangedListener,
    OLPComponentActionListener {

    /**
     * Each command returns nothing, so any visible result reaches the presenter only as a later
     * VideoModel.
     */
    fun toggleMicrophone()
    fun toggleCamera()
    fun swapCamera()
    fun toggleChat()
    fun endCall()
    fun pickFileFromStorage()
    fun takePhoto()
    fun openExchangedFiles(option: ShowExchangedFiles)
    fun backButtonClicked()

    /**
     * LivebankVideoPresenter.getInitialModel reads all of these except receivedFileState. The
     * newFileReceived flag therefore stays as the current view state holds it when the initial
     * model is applied.
     */
    val microphoneState: Microphone
    val speakerphoneState: Speakerphone
    val cameraState: Camera
    val receivedMessageState: ReceivedMessage
    val receivingFileState: ReceivingFile
    val receivedFileState: ReceivedFile
    val uploadRequestNotificationState: UploadRequestNotification
}
