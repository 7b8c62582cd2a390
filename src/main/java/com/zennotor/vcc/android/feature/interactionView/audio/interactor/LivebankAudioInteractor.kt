/*
 * Drives an in-call audio screen by merging the audio, chat, file-transfer, avatar and conference
 * components into one stream of AudioModel events. start() seeds the stream with the current
 * microphone, conference and unread-chat state, starts a per-second timer, and registers this
 * object as a listener on each component. The listener callbacks then translate component events
 * into models pushed onto a shared BehaviorSubject, which is read through modelStream. User
 * actions either forward to navigators or the audio component, or push a model directly. stop()
 * undoes start(), so the two are expected to be called in pairs.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.navigation.UserPermissionsInteractor
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.audio.ConferenceStarted
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantGuestAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantHostAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.audio.Microphone
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.audio.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.audio.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.audio.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.audio.UploadRequest
import com.zennotor.vcc.android.feature.interactionView.audio.UploadRequestNotification
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import n.n_2
import java.util.concurrent.TimeUnit

/**
 * As a singleton, one instance and its publisher persist across start/stop cycles, so the last
 * model published stays cached for the next subscriber.
 */
@Singleton
open class LivebankAudioInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val userInteractorProvider: UserInteractorProvider,
    private val audioComponent: AudioComponent,
    private val filesUploadStream: FileUploadEventsProvider,
    private val avatarProvider: AvatarProvider,
    private val chatComponent: ChatComponent,
    private val conferenceComponent: ConferenceComponent,
    private val interactionObject: IInteractionObject,
    private val exitActionsNavigator: ExitActionsNavigator,
    private val filesManager: FilesManager,
) : AudioInteractor {

    /**
     * Exposes the subject itself as an Observable, so a subscriber immediately receives the most
     * recent model and then every later one.
     */
    override val modelStream: Observable<AudioModel>
        get() = publisher

    /**
     * Holds the timer and upload-event subscriptions; stop() clears it, which leaves it usable for
     * the next start().
     */
    val disposables = CompositeDisposable()
    val publisher: BehaviorSubject<AudioModel> = BehaviorSubject.create()

    /**
     * These state getters query their source on each read rather than caching, so they always
     * reflect the component at call time.
     */
    override val microphoneState: Microphone
        get() = Microphone(audioComponent.isClientAudioRunning())

    override val speakerphoneState: Speakerphone
        get() = Speakerphone(audioComponent.isSpeakerphoneOn())

    /**
     * A null from isConsultantLastMessageSeen is treated as seen, so the flag is false when the
     * chat has no answer.
     */
    override val receivedMessageState: ReceivedMessage
        get() = ReceivedMessage(!(chatComponent.isConsultantLastMessageSeen ?: true))

    override val receivedFileState: ReceivedFile
        get() = ReceivedFile(filesManager.newFileReceived)

    override val receivingFileState: ReceivingFile
        get() = ReceivingFile(filesManager.newFileReceiving)

    override val uploadRequestNotificationState: UploadRequestNotification
        get() = UploadRequestNotification(filesManager.newUploadFileRequestReceived)

    override val consultantHostAvatarData: AvatarData?
        get() = avatarProvider.consultantHostAvatar

    override val consultantGuestAvatarData: AvatarData?
        get() = avatarProvider.consultantGuestAvatar

    /**
     * Resolved from the provider on each access instead of being captured at construction.
     */
    val interactionNavigator: InteractionNavigator
        get() = interactionNavigatorProvider.interactionNavigator

    /**
     * Fetched from the provider on every use, including each permission request in
     * toggleMicrophone.
     */
    private val userPermissionsInteractor: UserPermissionsInteractor
        get() = userInteractorProvider.getUserPermissionsInteractor()

    override fun start() {
        Timber.d(n_2.a(41193))
        // Order matters: the timer and state checks publish before listeners attach, so the stream
        // has initial values before component events start arriving.
        startCallTimer()
        checkState()
        checkChatUnreadedMessages()
        attachListeners()
    }

    /**
     * Detaching first stops component callbacks, then clear() cancels the timer and the
     * upload-event subscription, which detachListeners does not touch.
     */
    override fun stop() {
        Timber.d(n_2.a(41195))
        detachListeners()
        disposables.clear()
    }

    /**
     * When audio is already running the toggle happens at once; otherwise recording is toggled
     * only after the permission request reports PermissionGranted, and any other response is
     * filtered out so nothing happens.
     */
    override fun toggleMicrophone() {
        if (audioComponent.isClientAudioRunning()) {
            audioComponent.toggleClientRecording()
        } else {
            userPermissionsInteractor.askForAudioPermission()
                .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                .subscribeWithDefaults {
                    audioComponent.toggleClientRecording()
                }
        }
    }

    override fun changeSpeakerOutput() {
        audioComponent.toggleSpeakerphone()
    }

    override fun endCall() {
        exitActionsNavigator.disconnectPressed()
    }

    override fun toggleChat() {
        Timber.d(n_2.a(41196))
        // ChatOpened is published before navigating, and the same background-message call used by
        // checkChatUnreadedMessages is made here too.
        publisher.onNext(ChatOpened())
        chatComponent.setMessagesDeliveredWhileBackground()
        interactionNavigator.openChat()
    }

    override fun openExchangedFiles(option: ShowExchangedFiles) {
        interactionNavigator.openExchangedFiles(option)
        // FilesOpened is published after the navigator call, the reverse of the order in
        // toggleChat.
        publisher.onNext(FilesOpened())
    }

    override fun returnToInteraction() {
        exitActionsNavigator.backButtonPressed()
    }

    override fun takePhoto() {
        interactionNavigator.openTakePhotoView()
    }

    override fun pickFileFromStorage() {
        interactionNavigator.openFileFromStoragePicker()
    }

    override fun onClientAvatarChanged() {
    }

    override fun onConsultantHostAvatarChanged() {
        // Reads the avatar again at event time, so the model carries whatever the provider holds
        // then, possibly null.
        publisher.onNext(ConsultantHostAvatarUpdated(consultantHostAvatarData))
    }

    override fun onConsultantGuestAvatarChanged() {
        publisher.onNext(ConsultantGuestAvatarUpdated(consultantGuestAvatarData))
    }

    /**
     * Maps each chat action type to one model event; for example FILE_DOWNLOAD_STARTED publishes
     * ReceivingFile(true) and UPLOAD_REQUEST_INACTIVE publishes UploadRequest(false).
     */
    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        Timber.d(n_2.a(41188) + type)
        when (type) {
            NewActionInChatListener.ActionType.TEXT -> publisher.onNext(ReceivedMessage(true))
            NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED -> publisher.onNext(
                ReceivingFile(
                    true
                )
            )
            NewActionInChatListener.ActionType.FILE_DOWNLOAD_FINISHED -> publisher.onNext(
                ReceivedFile(
                    true
                )
            )
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> publisher.onNext(
                UploadRequest(
                    true
                )
            )
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> publisher.onNext(
                UploadRequest(
                    false
                )
            )
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE -> publisher.onNext(
                UploadRequestNotification(true)
            )
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE -> publisher.onNext(
                UploadRequestNotification(false)
            )
        }
    }

    /**
     * Both paused and stopped publish Microphone(false), so the screen does not tell the two
     * apart.
     */
    override fun onAudioRecordingPaused() {
        publisher.onNext(Microphone(false))
    }

    override fun onAudioRecordingStarted() {
        publisher.onNext(Microphone(true))
    }

    override fun onAudioRecordingStopped() {
        publisher.onNext(Microphone(false))
    }

    override fun onChangedToSpeakerphone() {
        publisher.onNext(Speakerphone(true))
    }

    /**
     * Headphones and the ordinary speaker both publish Speakerphone(false); only the speakerphone
     * route sets it true.
     */
    override fun onChangedToHeadphones() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToSpeaker() {
        publisher.onNext(Speakerphone(false))
    }

    override fun roomActivePartiesInitialized() {
    }

    /**
     * JOINED publishes ConferenceStarted(true) and LEFT publishes ConferenceStarted(false);
     * partyData is only logged.
     */
    override fun roomActiveAgentGuestChanged(partyChange: RoomActivePartiesChangedListener.ChangeType, partyData: PartyData?) {
        Timber.d(n_2.a(41191) + partyChange + n_2.a(41192) + partyData)
        when (partyChange) {
            RoomActivePartiesChangedListener.ChangeType.JOINED -> publisher.onNext(ConferenceStarted(true))
            RoomActivePartiesChangedListener.ChangeType.LEFT -> publisher.onNext(ConferenceStarted(false))
        }
    }

    /**
     * Registers this instance with six component listener hooks; each has a matching detach in
     * detachListeners.
     */
    private fun attachListeners() {
        audioComponent.attachAudioSinkChangeListener(this)
        audioComponent.attachAudioRecordingListener(this)
        chatComponent.attachNewActionInChatListener(this)
        avatarProvider.attachAvatarChangedListener(this)
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
        conferenceComponent.attachRoomActivePartiesInitializeListener(this)

        // Errors on the upload stream are only logged as warnings, and the subscription is kept in
        // disposables so stop() cancels it.
        disposables.add(filesUploadStream.fileUploadFinishedEventStream
            .subscribe(::onUploadFinished, { Timber.w(it) }))
    }

    private fun detachListeners() {
        audioComponent.detachAudioSinkChangeListener(this)
        audioComponent.detachAudioRecordingListener(this)
        chatComponent.detachNewActionInChatListener(this)
        avatarProvider.detachAvatarChangedListener(this)
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
        conferenceComponent.detachRoomActivePartiesInitializeListener(this)
    }

    /**
     * Only a Success result publishes UploadProcessed; every other result is ignored.
     */
    private fun onUploadFinished(uploadFinishedEvent: FileUploadFinishedEvent) {
        if (uploadFinishedEvent.result == FileTransmissionFinishedResult.Success) {
            publisher.onNext(UploadProcessed())
        }
    }

    /**
     * Covers messages that arrived while the screen was not listening, which onNewActionInChat
     * could not have seen, by publishing ReceivedMessage(true) once at start.
     */
    private fun checkChatUnreadedMessages() {
        if (chatComponent.hasMessagesDeliveredWhileBackground()) {
            publisher.onNext(ReceivedMessage(true))
            chatComponent.setMessagesDeliveredWhileBackground()
        }
    }

    /**
     * Microphone is rebuilt from microphoneState.isEnabled, so the value comes from
     * isClientAudioRunning at start time.
     */
    private fun checkState() {
        publisher.onNext(Microphone(microphoneState.isEnabled))
        validateConferenceState()
    }

    // Publishes the elapsed call time in seconds once per second
    open fun startCallTimer() {
        // A zero initial delay makes the first tick fire immediately, so the timer shows a value
        // as soon as start() runs.
        val disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeWithDefaults {
                // audioCallDiff is divided by 1000 before publishing; for example a diff of 65000
                // is published as 65.
                publisher.onNext(UpdateTimerAction(interactionObject.audioCallDiff / 1000))
            }

        disposables.add(disposable)
    }

    /**
     * Publishes the current agent-guest presence so the conference flag is correct even if no
     * JOINED or LEFT event arrives after start().
     */
    open fun validateConferenceState() {
        publisher.onNext(ConferenceStarted(conferenceComponent.isAgentGuestPresent()))
    }
}
