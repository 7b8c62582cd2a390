/*
 * Turns chat, file-transfer, typing, survey and user-inactivity callbacks into ChatModel events,
 * all pushed through one PublishSubject that the chat screen observes via modelStream. Building
 * the instance may post system messages, such as a welcome note or an out-of-working-hours notice.
 * start registers the instance as a listener, marks the last consultant message read, then emits
 * unread and last-read-position events. stop unregisters and cancels pending work.
 * isUnreadMessages and lastRetrievedMessage are shared between callbacks. Because a PublishSubject
 * does not replay, anyone subscribing to modelStream after start misses the events that start
 * emitted.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantTypingListener
import com.zennotor.vcc.android.components.chat.callbacks.SystemMessageListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.inactivity.UserInactivityListener
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantMessageReceived
import com.zennotor.vcc.android.feature.interactionView.chat.FileDownloadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.FileUploadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryProcessedModel
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryRequestModel
import com.zennotor.vcc.android.feature.interactionView.chat.LastReadMessagePosition
import com.zennotor.vcc.android.feature.interactionView.chat.NewMessageAction
import com.zennotor.vcc.android.feature.interactionView.chat.SystemMessageSentAction
import com.zennotor.vcc.android.feature.interactionView.chat.TypingAction
import com.zennotor.vcc.android.feature.interactionView.chat.UnreadMessagesAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageAddedAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageReceivedByAgent
import com.zennotor.vcc.android.rest.AgentInfo
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import n.n_2
import java.util.concurrent.TimeUnit

/**
 * One instance implements every listener interface itself, so attachListeners can register the
 * same object with each source; the file progress, finish and failure callbacks do nothing.
 */
@Singleton
open class LivebankChatMessagesInteractor @Inject constructor(
    val textResourcesProvider: ITextResourcesProvider,
    val chatComponent: ChatComponent,
    val chatSurveyComponent: ChatSurveyComponent,
    val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    val interactionObject: IInteractionObject,
    val sessionProvider: SessionProvider,
    private val userInactivityMonitor: UserInactivityMonitor,
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
) : ChatMessagesInteractor,
    ChatFileTransferListener,
    ChatHistoryUpdatedListener,
    ConsultantMessagesListener, ConsultantTypingListener, ChatSurveyListener,
    SystemMessageListener, UserMessageSendingListener, UserInactivityListener {

    /**
     * Events sent while nobody is subscribed are dropped; modelStream hands out this same subject,
     * typed as a read-only Observable.
     */
    val publisher: PublishSubject<ChatModel> = PublishSubject.create<ChatModel>()
    override val modelStream: Observable<ChatModel> = publisher
    /**
     * Holds the history request and the delayed user-message notification; clear() in stop cancels
     * them but leaves the container usable for the next start.
     */
    val disposables = CompositeDisposable()
    /**
     * Set by checkForUnreadMessages when the divider message is present, so
     * removeUnreadMessagesSeparator removes it only once.
     */
    private var isUnreadMessages = false
    /**
     * Compared with the newest chat message by equality to decide whether an unread notification
     * is due.
     */
    private var lastRetrievedMessage: ChatMessage? = null

    /**
     * These run in the constructor, before attachListeners, so this instance gets no
     * onSystemMessageAdded callback for the messages they post; an override of the open welcome
     * method runs before a subclass's own properties are initialised.
     */
    init {
        showWelcomeMessageForNoWaitingChat()
        addDisclaimerMessage()
        sendOutOfWorkingHoursMessageIfNeeded()
    }

    override fun addDisclaimerMessage() {}

    /**
     * Fires only when the chat component reports it is outside working hours and the interaction
     * type is Chat.
     */
    private fun sendOutOfWorkingHoursMessageIfNeeded() {
        if(!chatComponent.isChatWorkingHours && interactionObject.interactionType == InteractionType.Chat){
            val configMessage = outOfWorkingHoursStateProvider.channelUnavailableMessage
            // A null or blank configured text such as "  " falls back to the
            // MessageBeforeOutOfWorkingHours resource; any other configured text is sent as is.
            val message = configMessage?.let { if (it.isBlank()) textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours) else it } ?: textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours)
            chatComponent.sendUserSystemMessage(ChatMessageSource.OutOfWorkingHours, message)
        }
    }

    /**
     * Posts the unauthenticated-customer welcome only when the session mode equals NoWaiting.
     */
    open fun showWelcomeMessageForNoWaitingChat() {
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            chatComponent.sendUserSystemMessage(
                ChatMessageSource.SystemInformation,
                textResourcesProvider.getText(ApplicationTextResourcesKey.WelcomeMessageNonAuthenticatedCustomer)
            )
        }
    }

    /**
     * Each attach here has a matching detach in detachListeners; keep them paired so a stopped
     * interactor gets no further callbacks.
     */
    private fun attachListeners() {
        chatComponent.attachConsultantMessagesListener(this)
        chatComponent.attachUserMessageSendingListener(this)
        chatComponent.attachSystemMessageListener(this)
        chatComponent.attachChatFilesListener(this)
        chatComponent.attachConsultantTypingListener(this)
        chatComponent.attachChatSurveyListener(this)
        userInactivityMonitor.attachUserInactivityListener(this)
    }

    private fun detachListeners() {
        chatComponent.detachConsultantMessagesListener(this)
        chatComponent.detachSystemMessageListener(this)
        chatComponent.detachUserMessageSendingListener(this)
        chatComponent.detachChatFilesListener(this)
        chatComponent.detachConsultantTypingListener(this)
        chatComponent.detachChatSurveyListener(this)
        userInactivityMonitor.detachUserInactivityListener(this)
    }

    /**
     * Returns null when the chat has no messages.
     */
    private fun getLastMessage(): ChatMessage? = chatComponent.getChatMessages().lastOrNull()

    private fun updateLastRetrievedMessage() {
        lastRetrievedMessage = getLastMessage()
    }

    /**
     * Two jobs. It sets the divider flag by searching the whole list, and it emits
     * UnreadMessagesAction only when the newest message differs from lastRetrievedMessage.
     * Example: recorded A, list now ends with B, so B is recorded and one event is emitted; a
     * second call with B still last emits nothing. An empty list emits nothing.
     */
    private fun checkForUnreadMessages() {
        val unreadMessagesDivider: ChatMessage? = chatComponent.getChatMessages().find { it.source == ChatMessageSource.UnreadMessages }
        isUnreadMessages = unreadMessagesDivider != null

        getLastMessage()?.apply {
            if(lastRetrievedMessage != this) {
                updateLastRetrievedMessage()
                publisher.onNext(UnreadMessagesAction)
            }
        }
    }

    /**
     * Emits -1 when no message is delivered.
     */
    private fun checkLastReadMessage() {
        publisher.onNext(LastReadMessagePosition(getLastReadMessagePosition()))
    }

    /**
     * Walks backwards from the end; after previous() returns an element, nextIndex() is that
     * element's index. Example: five messages, 0–3 delivered and 4 not: index 4 is skipped, index
     * 3 matches, and 3 is returned.
     */
    private fun getLastReadMessagePosition(): Int {
        val chatMessages = chatComponent.getChatMessages()
        val listIterator = chatMessages.listIterator(chatMessages.size)
        var lastReadIndex = -1
        while (listIterator.hasPrevious()) {
            if (listIterator.previous().isDelivered) {
                lastReadIndex = listIterator.nextIndex()
                break
            }
        }
        return lastReadIndex
    }

    /**
     * Clearing the flag stops every later keystroke from asking the component to remove the
     * divider again.
     */
    private fun removeUnreadMessagesSeparator() {
        if (isUnreadMessages) {
            chatComponent.removeUserSystemMessage(ChatMessageSource.UnreadMessages)
            isUnreadMessages = false
        }
    }

    /**
     * Listeners are attached first so callbacks raised by the following steps are received.
     * checkForUnreadMessages runs before checkLastReadMessage and also refreshes
     * lastRetrievedMessage.
     */
    override fun start() {
        Timber.d(n_2.a(32034))
        attachListeners()
        chatComponent.setLastConsultantMessageAsRead()

        checkForUnreadMessages()
        checkLastReadMessage()
    }

    /**
     * Clearing disposables drops a history download still in flight and any pending
     * UserMessageAddedAction timer.
     */
    override fun stop() {
        Timber.d(n_2.a(32035))
        detachListeners()
        disposables.clear()
    }

    /**
     * Emits HistoryRequestModel(true) before subscribing. On success it emits
     * HistoryProcessedModel, flagged true when no messages came back. The subscription is kept so
     * stop can cancel it.
     */
    override fun downloadHistory() {
        publisher.onNext(HistoryRequestModel(true))
        disposables.add(chatComponent.getChatHistory().subscribe({messages->
            publisher.onNext(HistoryProcessedModel(messages.isEmpty()))
        }, {error ->
            Timber.e(error, n_2.a(26242))
            // The error path closes the request state that the first emission opened.
            publisher.onNext(HistoryRequestModel(false))
        }))
    }

    override fun onHistoryUpdated() {
        Timber.d(n_2.a(32024))
        publisher.onNext(NewMessageAction)
    }

    /**
     * The external id is not used; only the fact of delivery is forwarded.
     */
    override fun onUserChatMessageDeliveredToAgent(lastMessageExternalId: String) {
        publisher.onNext(UserMessageReceivedByAgent)
    }

    /**
     * Records the newest message before notifying, so a later checkForUnreadMessages does not
     * report it again.
     */
    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        updateLastRetrievedMessage()
        publisher.onNext(ConsultantMessageReceived)
    }

    override fun onSystemMessageAdded(message: ChatMessage) {
        publisher.onNext(SystemMessageSentAction(message))
    }

    /**
     * Any change of input, null included, drops the unread divider.
     */
    override fun messageInputChanged(input: CharSequence?) {
        removeUnreadMessagesSeparator()
    }

    override fun sendMessage(text: String) {
        chatComponent.sendUserChatMessage(text)
    }

    override fun onConsultantStatusUpdated(agentInfo: AgentInfo) {}

    override fun onRichContentClicked(content: RichContentElement) {
        chatComponent.sendUserRichContent(content)
    }

    override fun onUserInactivityWarning() {
        // CC is checked as a type with !is, so every CC session mode skips the inactivity warning.
        if(sessionProvider.sessionMode !is SessionProvider.SessionMode.CC) {
            chatComponent.sendUserSystemMessage(
                ChatMessageSource.SystemInformation,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ConversationInactivityWarning)
            )
        }
    }

    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        publisher.onNext(FileUploadStartedAction)
    }

    /**
     * Records the newest message and forwards whether the file comes from history.
     */
    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        updateLastRetrievedMessage()
        publisher.onNext(FileDownloadStartedAction(event.fileTransferEvent.isFileHistorical))
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {}
    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {}
    override fun onFileUploadFailed(event: FileUploadFailedEvent) {}
    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {}
    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {}
    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {}
    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {}


    /**
     * Only the typing flag is forwarded; the message itself is ignored.
     */
    override fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean) {
        publisher.onNext(TypingAction(typing))
    }

    /**
     * The survey is deleted from the chat for every sent survey. Only the Rejected state also
     * posts the unavailable-survey notice, matched by identity with ===.
     */
    override fun onSurveyChatMessageSent(message: SurveyChatMessage) {
        chatSurveyComponent.deleteSurveyFromChat()

        if (message.surveyState === SurveyChatMessage.SurveyState.Rejected) {
            chatComponent.sendUserSystemMessage(
                ChatMessageSource.SurveyInfo,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyUnavailable)
            )
        }
    }
    /**
     * Records the survey message as the newest retrieved one so it does not later count as unread.
     */
    override fun onSurveyAddedToChat(message: SurveyChatMessage) {
        updateLastRetrievedMessage()
        publisher.onNext(NewMessageAction)
    }

    /**
     * The 100 ms timer runs in disposables, so stop cancels a pending notification; a timer error
     * is only logged as a warning.
     */
    override fun onUserMessageAddedToQueue(chatMessage: ChatMessage) {
        // Notify after a short delay
        disposables.add(Single.timer(100, TimeUnit.MILLISECONDS)
            .subscribe({
                publisher.onNext(UserMessageAddedAction)
            }){Timber.w(it)})
    }

    companion object {
        const val DELAY_OF_CHAT_UPDATE = 0L
    }
}
