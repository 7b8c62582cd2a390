/*
 * Connects the call's video, audio, chat, avatar, conference and online legitimation components to
 * a video call screen: component events become VideoModel updates, and user actions are forwarded
 * back to the components and navigators. start attaches this object as a listener to eight
 * components, publishes the current camera, microphone, guest and unread-chat state, resumes
 * client video if the component asks for it and starts a once-per-second call timer. stop detaches
 * the same listeners and cancels the timer. Every update goes through one BehaviorSubject, so a
 * new subscriber to modelStream first gets the latest model and then each later one. The *State
 * properties read live component values on every access.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.navigation.UserPermissionsInteractor
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.android.feature.interactionView.video.Camera
import com.zennotor.vcc.android.feature.interactionView.video.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantAvatarUpdated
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
import com.zennotor.vcc.android.feature.interactionView.video.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequest
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequestNotification
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import n.n_2
import java.util.concurrent.TimeUnit

/**
 * Open, with an open startCallTimer, so a subclass can replace the timer.
 */
open class LivebankVideoInteractor @Inject constructor(private val interactionNavigatorProvider : InteractionNavigatorProvider,
                                                  private val userInteractorProvider: UserInteractorProvider,
                                                  private val chatComponent: ChatComponent,
                                                  private val audioComponent: AudioComponent,
                                                  private val videoComponent: VideoComponent,
                                                  private val conferenceComponent: ConferenceComponent,
                                                  private val avatarProvider: AvatarProvider,
                                                  private val uploadProvider: UploadListenerProvider,
                                                  private val olpComponent: OLPComponent,
                                                  private val interactionObject: IInteractionObject,
                                                  private val exitActionsNavigator: ExitActionsNavigator,
                                                  private val filesManager: FilesManager
) : VideoInteractor {

    /**
     * Fetched from the provider on every access rather than stored, so it is whichever permissions
     * interactor the provider returns at that moment.
     */
    private val userPermissionsInteractor: UserPermissionsInteractor
        get() = userInteractorProvider.getUserPermissionsInteractor()

    /**
     * Also resolved on each access, so navigation always uses the provider's current navigator.
     */
    val interactionNavigator: InteractionNavigator
        get() = interactionNavigatorProvider.interactionNavigator

    /**
     * Holds the call timer subscription. clear in stop disposes it but leaves the container usable
     * for a later start.
     */
    val disposables : CompositeDisposable = CompositeDisposable()

    /**
     * Replays its latest VideoModel to each new subscriber. All models from this class are pushed
     * here through onNext.
     */
    val publisher = BehaviorSubject.create<VideoModel>()

    override val modelStream: Observable<VideoModel>
        get() = publisher

    /**
     * Publishes ReceivedMessage(true) only when the chat component reports messages delivered
     * while in the background, and then calls setMessagesDeliveredWhileBackground on it.
     */
    private fun checkChatUnreadedMessages() {
        if(chatComponent.hasMessagesDeliveredWhileBackground()) {
            publisher.onNext(ReceivedMessage(true))
            chatComponent.setMessagesDeliveredWhileBackground()
        }
    }

    /**
     * Publishes a fresh snapshot of camera, microphone and guest state, so a screen subscribing
     * after start gets values that match the components.
     */
    private fun checkState(){
        publisher.onNext(Camera(isEnabled = videoComponent.isClientVideoRunning))
        publisher.onNext(Microphone(isEnabled = microphoneState.isEnabled))
        refreshConferenceState()
    }

    /**
     * Both branches emit two models: guest view visibility, then a guest state change. A display
     * name is sent only when a guest is present, and it is null if no AgentGuest party data
     * exists.
     */
    private fun refreshConferenceState() {
        if(conferenceComponent.isAgentGuestPresent()) {
            publisher.onNext(ConsultantGuestView(true))
            publisher.onNext(ConsultantGuestStateChange(true, conferenceComponent.getPartyData(PartyRole.AgentGuest)?.displayName))
        }
        else {
            publisher.onNext(ConsultantGuestView(false))
            publisher.onNext(ConsultantGuestStateChange(false))
        }
    }

    override fun backButtonClicked() {
        exitActionsNavigator.backButtonPressed()
    }

    override fun clientVideoPaused() {
        publisher.onNext(Camera(isEnabled = false))
    }

    override fun clientVideoStarted() {
        publisher.onNext(Camera(isEnabled = true))
    }

    /**
     * Maps the direction identifier to the host view, which carries the Agent display name, or to
     * the guest view. Any other identifier is only logged, and nothing is published.
     */
    override fun consultantVideoStarted(directionId: String) {
        when(directionId) {
            n_2.a(41547) -> publisher.onNext(ConsultantView(true, conferenceComponent.getPartyData(PartyRole.Agent)?.displayName))
            n_2.a(41546) -> publisher.onNext(ConsultantGuestView(true))
            else -> Timber.e(n_2.a(41548) + directionId)
        }
    }

    /**
     * Matches consultantVideoStarted but uses its own identifier constants. The stopped models
     * carry no display name.
     */
    override fun consultantVideoStopped(directionId: String) {
        when(directionId) {
            n_2.a(41551) -> publisher.onNext(ConsultantView(false))
            n_2.a(41550) -> publisher.onNext(ConsultantGuestView(false))
            else -> Timber.e(n_2.a(41552) + directionId)
        }
    }

    override fun endCall() {
        exitActionsNavigator.disconnectPressed()
    }

    /**
     * Computed from the video component on each read, so it can differ from the last Camera model
     * that was published.
     */
    override val cameraState: Camera
        get() = Camera(isEnabled = videoComponent.isClientVideoRunning)

    override val microphoneState: Microphone
        get() = Microphone(isEnabled = audioComponent.isClientAudioRunning)

    override val receivedFileState: ReceivedFile
        get() = ReceivedFile(filesManager.newFileReceived)

    /**
     * A null isConsultantLastMessageSeen counts as seen, which gives false. A value of false gives
     * true, which means unread.
     */
    override val receivedMessageState: ReceivedMessage
        get() = ReceivedMessage(
                !(chatComponent.isConsultantLastMessageSeen ?: true))

    override val receivingFileState: ReceivingFile
        get() = ReceivingFile(filesManager.newFileReceiving)

    override val speakerphoneState: Speakerphone
        get() = Speakerphone(audioComponent.isSpeakerphoneOn)

    override val uploadRequestNotificationState: UploadRequestNotification
        get() = UploadRequestNotification(filesManager.newUploadFileRequestReceived)

    /**
     * Paused and stopped both publish a disabled microphone, so the view cannot tell them apart.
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

    override fun onChangeCameraPreview(maximize: Boolean) {
        publisher.onNext(PreviewMaximized(maximize))
    }

    /**
     * Only onChangedToSpeakerphone publishes true. Headphones and speaker both publish false.
     */
    override fun onChangedToHeadphones() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToSpeaker() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToSpeakerphone() {
        publisher.onNext(Speakerphone(true))
    }

    /**
     * Carries the avatar that the provider holds at the moment of the callback, tagged as GUEST.
     */
    override fun onConsultantGuestAvatarChanged() {
        publisher.onNext(ConsultantAvatarUpdated(avatarType= AvatarType.GUEST, avatarProvider.consultantGuestAvatar))
    }

    override fun onConsultantHostAvatarChanged() {
        publisher.onNext(ConsultantAvatarUpdated(avatarType = AvatarType.HOST, avatarProvider.consultantHostAvatar))
    }

    /**
     * A when expression over the enum must be exhaustive, so each ActionType maps to exactly one
     * model before a single onNext. A new constant will not compile until it is mapped here.
     */
    override fun onNewActionInChat(actionType: NewActionInChatListener.ActionType) {
        val model = when (actionType) {
            NewActionInChatListener.ActionType.TEXT -> ReceivedMessage(true)
            NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED -> ReceivingFile(true)
            NewActionInChatListener.ActionType.FILE_DOWNLOAD_FINISHED -> ReceivedFile(true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE -> UploadRequestNotification(isActive = true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE -> UploadRequestNotification(isActive = false)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> UploadRequest(true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> UploadRequest(false)
        }

        publisher.onNext(model)
    }

    override fun onSwapCameraRequested() {
        swapCamera()
    }

    /**
     * Navigation happens before FilesOpened is published.
     */
    override fun openExchangedFiles(source: ShowExchangedFiles) {
        interactionNavigator.openExchangedFiles(source)
        publisher.onNext(FilesOpened())
    }

    override fun pickFileFromStorage() {
        // Does nothing if no upload listener is registered at the time.
        uploadProvider.uploadFileListener?.onPickFileFromStorageClicked()
    }

    /**
     * Unlike refreshConferenceState, this changes only the guest state and not
     * ConsultantGuestView. On JOINED, a null partyData gives a null display name.
     */
    override fun roomActiveAgentGuestChanged(partyChange: RoomActivePartiesChangedListener.ChangeType, partyData: PartyData?) {
        when(partyChange) {
            RoomActivePartiesChangedListener.ChangeType.JOINED -> publisher.onNext(ConsultantGuestStateChange(true, partyData?.displayName))
            RoomActivePartiesChangedListener.ChangeType.LEFT -> publisher.onNext(ConsultantGuestStateChange(false))
        }
    }

    override fun start() {
        // Listeners are attached before the state snapshot, so a change between attaching and the
        // snapshot still arrives as a callback.
        Timber.d(n_2.a(41556))
        videoComponent.attachConsultantVideoListener(this)
        videoComponent.attachClientVideoListener(this)
        audioComponent.attachAudioRecordingListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        chatComponent.attachNewActionInChatListener(this)
        avatarProvider.attachAvatarChangedListener(this)
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
        olpComponent.attachOLPListener(this)
        checkState()
        checkChatUnreadedMessages()

        // Resumes client video only after the client video listener is attached.
        if(videoComponent.shouldResumeClientVideo){
            videoComponent.startClientVideo()
        }

        startCallTimer()
    }

    // Publishes the elapsed call time in seconds once per second
    open fun startCallTimer(){
        // The tick value is ignored. Each emission, the first one immediately and then one every
        // second, reads audioCallDiff again and divides it by 1000, so the time shown follows the
        // interaction object rather than a count of ticks.
        val timerDisposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeWithDefaults { publisher.onNext(UpdateTimerAction(interactionObject.audioCallDiff / 1000)) }
        // Added so that stop cancels it. Calling start twice without stop in between leaves two
        // timers publishing.
        disposables.add(timerDisposable)
    }

    override fun stop() {
        // Detaches the same listeners that start attached, then disposes the timer. Component
        // state, such as running video, is left unchanged.
        Timber.d(n_2.a(41558))
        videoComponent.detachConsultantVideoListener(this)
        videoComponent.detachClientVideoListener(this)
        audioComponent.detachAudioRecordingListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        chatComponent.detachNewActionInChatListener(this)
        avatarProvider.detachAvatarChangedListener(this)
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
        olpComponent.detachOLPListener(this)
        disposables.clear()
    }

    override fun swapCamera() {
        videoComponent.swapCamera()
    }

    override fun takePhoto() {
        // Like pickFileFromStorage, this is a no-op when no upload listener is set.
        uploadProvider.uploadFileListener?.onTakePhotoClicked()
    }

    override fun toggleCamera() {
        // Running video is paused at once. Otherwise permission is requested first, and video
        // starts only on PermissionGranted. Any other response is filtered out, and nothing
        // happens.
        if (videoComponent.isClientVideoRunning) {
            videoComponent.pauseClientVideo(true)
        } else {
            userPermissionsInteractor.askForVideoPermission()
                    .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                    .subscribeWithDefaults {
                        videoComponent.startClientVideo()
                    }
        }
    }

    override fun toggleChat() {
        // ChatOpened is published before navigating to the chat.
        Timber.d(n_2.a(41560))
        publisher.onNext(ChatOpened())
        interactionNavigator.openChat()
    }

    override fun toggleMicrophone() {
        // Running audio is toggled directly. Otherwise the toggle waits for audio permission and
        // happens only when it is granted.
        if(audioComponent.isClientAudioRunning) {
            audioComponent.toggleClientRecording()
        } else {
            userPermissionsInteractor.askForAudioPermission()
                    .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                    .subscribeWithDefaults {
                        audioComponent.toggleClientRecording()
                    }
        }
    }
}
