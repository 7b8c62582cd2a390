/*
 * Turns events from files, the conference room, avatars, consultant info and the send-message
 * enabler into ChatModel items, and pushes them on one subject. That subject is merged with the
 * message interactor's own stream, so the presenter sees both sources as a single stream. User
 * actions go to the exit or interaction navigators, the survey component or the upload listener,
 * and message operations are forwarded to the injected ChatMessagesInteractor. start registers
 * every listener, pushes the current consultant info and starts the enabler and the message
 * interactor; stop stops them and removes the same registrations, so listener callbacks are
 * registered only between the two calls.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesHostChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesInitializeListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.chat.AvatarChangedAction
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.chat.MessageSendingBlocked
import com.zennotor.vcc.android.feature.interactionView.chat.MessageTypingBlocked
import com.zennotor.vcc.android.feature.interactionView.chat.TypingAction
import com.zennotor.vcc.android.feature.interactionView.chat.UploadRequestModel
import com.zennotor.vcc.android.feature.interactionView.chat.UploadRequestNotificationModel
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.SendMessageEnabler
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.android.rest.AgentInfo
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import n.n_2

/**
 * With singleton scope, every injection site shares this instance, so they all share one publisher
 * and one set of listener registrations.
 */
@Singleton
open class LivebankChatInteractor @Inject constructor(
    private val navigatorProvider: InteractionNavigatorProvider,
    private val downloadManager: FileDownloadManager,
    private val filesManager: FilesManager,
    private val uploadProvider: UploadListenerProvider,
    private val chatMessagesInteractor: ChatMessagesInteractor,
    private val conferenceComponent: ConferenceComponent,
    private val sessionProvider: SessionProvider,
    private val avatarProvider: AvatarProvider,
    private val interactionObject: IInteractionObject,
    private val textResourcesProvider: ITextResourcesProvider,
    private val chatSurveyComponent: ChatSurveyComponent,
    private val exitActionsNavigator: ExitActionsNavigator,
    private val vccFileDownloadManager: FileDownloadManager,
    private val sendMessageEnabler: SendMessageEnabler
) :
    ChatInteractor, ChatMessagesInteractor,
    RoomActivePartiesChangedListener,
    RoomActivePartiesInitializeListener,
    AvatarChangedListener,
    IInteractionObject.ConsultantInfoOnChangeListener,
    RoomActivePartiesHostChangedListener,
    SendMessageEnabler.StateChangedListener {

    /**
     * BehaviorSubject replays its latest item to each new subscriber, so a late subscriber still
     * gets the most recent item pushed here, but only that one, not the latest item of each type.
     */
    val publisher: BehaviorSubject<ChatModel> = BehaviorSubject.create()
    /**
     * This is read from the provider on every access rather than cached, so navigation uses
     * whichever navigator the provider holds at call time.
     */
    val interactionNavigator: InteractionNavigator
        get() = navigatorProvider.interactionNavigator

    /**
     * Indicates that state of this interactor was changed and provides current model.
     */
    override val modelStream: Observable<ChatModel> = publisher.mergeWith(chatMessagesInteractor.modelStream)

    /**
     * Registers this instance with seven sources. Each call has a matching call in
     * detachListeners, so the two lists must be changed together.
     */
    private fun attachListeners() {
        filesManager.attachFileRequestReceivedListener(this)
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
        conferenceComponent.attachRoomActivePartiesInitializeListener(this)
        conferenceComponent.attachRoomActivePartiesHostChangeListener(this)

        avatarProvider.attachAvatarChangedListener(this)

        interactionObject.attachParticipantInfoUpdatedListener(this)

        sendMessageEnabler.attachStateListener(this)
    }

    /**
     * Removes the same seven registrations that attachListeners makes.
     */
    private fun detachListeners() {
        filesManager.detachFileRequestReceivedListener(this)
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
        conferenceComponent.detachRoomActivePartiesHostChangeListener(this)
        conferenceComponent.detachRoomActivePartiesInitializeListener(this)

        avatarProvider.detachAvatarChangedListener(this)

        interactionObject.detachParticipantInfoUpdatedListener(this)

        sendMessageEnabler.detachStateListener(this)
    }

    /**
     * Back and exit both go to ExitActionsNavigator, not to interactionNavigator.
     */
    override fun backClicked() {
        exitActionsNavigator.backButtonPressed()
    }

    override fun cancelSurvey(surveyId: String) {
        chatSurveyComponent.cancelSurvey(surveyId)
    }

    override fun exitClicked() {
        exitActionsNavigator.exitButtonPressed()
    }

    /**
     * Historical and canceled files are fetched from the server again by id. Any other file is
     * opened locally, and an empty path is first filled from the saved id-to-path map. For
     * example, a file with id 7 and an empty path takes the map's entry for 7, or throws
     * IllegalArgumentException if there is no entry.
     */
    override fun fileClicked(file: LiveBankFile) {
        if ((file is LiveBankFile.Historical) or (file is LiveBankFile.Canceled))
            downloadManager.getFileFromServer(file.fileId)
        else {
            if (file.path.isEmpty())
                file.path = vccFileDownloadManager.savedIdFilesPathMap[file.fileId]
                    ?: throw IllegalArgumentException(n_2.a(6359))

            interactionNavigator.openFile(file)
        }
    }

    override fun getChatMode(): SessionProvider.SessionMode {
        return sessionProvider.sessionMode
    }

    override fun isUploadAvailable(): Boolean {
        return filesManager.uploadFileRequest
    }

    /**
     * Input goes to both the message interactor and the enabler. The enabler reports back through
     * sendingEnabled or sendingDisabled, which emit MessageSendingBlocked.
     */
    override fun messageInputChanged(input: CharSequence?) {
        chatMessagesInteractor.messageInputChanged(input)

        sendMessageEnabler.onInputChanged(input)
    }

    /**
     * Only calls the interface's own implementation; this class pushes nothing to publisher for
     * client avatar changes.
     */
    override fun onClientAvatarChanged() {
        super<AvatarChangedListener>.onClientAvatarChanged()
    }

    override fun onConsultantGuestAvatarChanged() {
        // Guest and host changes are tagged with their AvatarType and carry the provider's current
        // avatar for that role.
        publisher.onNext(AvatarChangedAction(AvatarType.GUEST, avatarProvider.consultantGuestAvatar))
    }

    override fun onConsultantHostAvatarChanged() {
        publisher.onNext(AvatarChangedAction(AvatarType.HOST, avatarProvider.consultantHostAvatar))
    }

    /**
     * When consultant info is removed, the same text is used for both name and title.
     */
    override fun onConsultantInfoRemoved() {
        val text = n_2.a(6360)
        publisher.onNext(ConsultantInfoUpdateAction(text, text))
    }

    override fun onConsultantInfoUpdated() {
        setConsultantNameAndTitle()
    }

    override fun onFileRequestChanged(isActive: Boolean) {
        publisher.onNext(UploadRequestModel(isActive))
    }

    override fun onFileRequestNotificationChanged(isActive: Boolean) {
        publisher.onNext(UploadRequestNotificationModel(isActive))
    }

    override fun openExchangedFiles(option: ShowExchangedFiles) {
        interactionNavigator.openExchangedFiles(option)
    }

    override fun openSurvey(surveyId: String) {
        interactionNavigator.openChatSurvey(surveyId)
    }

    override fun pickFileFromStorage() {
        // Does nothing while the provider has no upload listener set.
        uploadProvider.uploadFileListener?.onPickFileFromStorageClicked()
    }

    override fun roomActiveAgentGuestChanged(partyChange: RoomActivePartiesChangedListener.ChangeType, partyData: PartyData?) {
        // Guest changes are only logged and leave the model unchanged.
        Timber.d(n_2.a(6366) + partyChange + n_2.a(6367) + partyData)
    }

    override fun roomActiveAgentHostChanged(partyChange: RoomActivePartiesChangedListener.ChangeType) {
        // Any host change other than JOINED pushes TypingAction(false), so the typing state is
        // cleared on every change that is not a join.
        if (partyChange != RoomActivePartiesChangedListener.ChangeType.JOINED)
            publisher.onNext(TypingAction(false))
    }

    /**
     * Nothing to do on initialization; the method exists only because the interface requires it.
     */
    override fun roomActivePartiesInitialized() {}

    override fun sendMessage(text: String) {
        chatMessagesInteractor.sendMessage(text)
    }

    /**
     * The boolean is inverted: disabled sending emits MessageSendingBlocked(true), and enabled
     * sending emits false. typingDisabled and typingEnabled follow the same pattern.
     */
    override fun sendingDisabled() {
        Timber.d(n_2.a(6370))
        publisher.onNext(MessageSendingBlocked(true))
    }

    override fun sendingEnabled() {
        Timber.d(n_2.a(6371))
        publisher.onNext(MessageSendingBlocked(false))
    }

    /**
     * Name and title both default to the same string, which is used when consultantFullName is
     * null or blank (a whitespace-only name counts as blank). Otherwise the code uses the full
     * name with the configured ConsultantAvatarTitle text.
     */
    override fun setConsultantNameAndTitle() {
        //Consultant
        var isConsultantNameEmpty = interactionObject.consultantFullName.isNullOrBlank()

        var consultantName: String = n_2.a(6372)

        var title: String = n_2.a(6372)
        if (isConsultantNameEmpty.not()) {
            consultantName = interactionObject.consultantFullName
            title = textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)
        }

        publisher.onNext(ConsultantInfoUpdateAction(consultantName, title))
    }

    override fun showConsultantInfo() {
        // Until the interaction object is initialized, the removed-info state is shown instead of
        // the name, title and host avatar.
        if (interactionObject.isInitialized()) {
            setConsultantNameAndTitle()
            onConsultantHostAvatarChanged()
        } else {
            onConsultantInfoRemoved()
        }
    }

    /**
     * The message interactor starts first. Listeners are then attached, and the current consultant
     * info is pushed so the model does not wait for the first change event. The enabler starts
     * only after this instance is registered as its listener, so any state it reports on start
     * reaches publisher.
     */
    override fun start() {
        Timber.d(n_2.a(6373))

        chatMessagesInteractor.start()

        attachListeners()

        showConsultantInfo()

        sendMessageEnabler.start()

        // Reset the file flags.
        filesManager.newFileReceived = false
        // These flags are cleared on every start, whatever arrived while the chat was stopped.
        filesManager.newFileReceiving = false
        filesManager.newUploadFileRequestReceived = false
    }

    /**
     * The enabler is stopped while this instance is still its listener, and listeners are detached
     * last.
     */
    override fun stop() {
        Timber.d(n_2.a(6374))

        sendMessageEnabler.stop()

        chatMessagesInteractor.stop()

        detachListeners()
    }

    override fun takePhoto() {
        // Follows the same rule as pickFileFromStorage: nothing happens without an upload
        // listener.
        uploadProvider.uploadFileListener?.onTakePhotoClicked()
    }

    override fun typingDisabled() {
        Timber.d(n_2.a(6375))
        publisher.onNext(MessageTypingBlocked(true))
    }

    override fun typingEnabled() {
        Timber.d(n_2.a(6376))
        publisher.onNext(MessageTypingBlocked(false))
    }

    /**
     * This and the message methods after it only forward to the injected ChatMessagesInteractor.
     * Results come back through that interactor's model stream, which is merged into modelStream.
     */
    override fun addDisclaimerMessage() {
        chatMessagesInteractor.addDisclaimerMessage()
    }

    override fun downloadHistory() {
        chatMessagesInteractor.downloadHistory()
    }

    override fun onConsultantStatusUpdated(agentInfo: AgentInfo) {
        chatMessagesInteractor.onConsultantStatusUpdated(agentInfo)
    }

    override fun onRichContentClicked(content: RichContentElement) {
        chatMessagesInteractor.onRichContentClicked(content)
    }
}
