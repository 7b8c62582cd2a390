/*
 * Turns customer chat text, rich-content choices, typing state and file actions into chat service
 * calls and entries in ChatMessagesList. A sent message first appears as a ClientGhost entry
 * marked not delivered. When the server is ready, its request goes through sendingMessageSubject
 * to one io-thread stream. Otherwise the request is queued in userPendingMessageRequests and an
 * interaction start is requested, and the queue is sent once onServerReadyForMessaging arrives.
 * Server replies are mapped into Client entries, and delivered-to-agent events mark messages
 * received. Upload events coming from FilesSendingComponent update file entries in the list and
 * are relayed to this class's own file listeners.
 */
package com.zennotor.vcc.android.components.chat.sending

import StringResources.StringTable
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.util.gsonadapters.extensions.toJson
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.mapToFileMessage
import com.zennotor.vcc.android.components.chat.callbacks.SystemMessageListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredToAgentEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.feature.richContent.model.ButtonType
import com.zennotor.vcc.android.feature.richContent.model.ButtonsMessage
import com.zennotor.vcc.android.feature.richContent.model.QuickReplyMessage
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.rest.ChatEntryType
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.SendChatMessageRequest
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.TimeProvider
import java.util.ArrayList
import java.util.Date
import n.n_2

val SYSTEM_AUTHOR_NAME: String = StringTable.get(2271)

/**
 * The class is open so subclasses can override getRichContentAnswerDisplayContent and
 * onUserChatMessageReceivedByServer, the two open members.
 */
@Singleton
open class LivebankChatSendingComponent @Inject constructor(
        chatMessagesEventProvider: ChatMessagesEventProvider,
        private val chatMessages: ChatMessagesList,
        val chatMessageMapper: ChatMessageMapper,
        filesSendingComponent: FilesSendingComponent,
        private val chatService: IChatService,
        private val textResourcesProvider: ITextResourcesProvider,
        private val customerFileManager: CustomerFileManager,
        private val interactionObject: IInteractionObject,
        private val initializingComponent: InitializingComponent,
        private val chatSurveyComponent: ChatSurveyComponent,
        private val timeProvider: TimeProvider,
        private val connectivityProvider: ConnectivityProvider)
    : ChatSendingComponent, FileUploadListener, ServerReadyForMessagingListener, ConnectivityAvailabilityListener {

    private val userMessageSendingListeners: MutableList<UserMessageSendingListener> = ArrayList()
    private val systemMessageListeners: MutableList<SystemMessageListener> = ArrayList()
    private val sentFilesListeners: MutableList<FileUploadListener> = ArrayList()
    private val chatSendingBlockedListeners: MutableList<ChatSendingComponent.ChatSendingBlockedListener> = ArrayList()
    // Chooses between sending now and queueing in sendOrQueueChatMessageRequest. It flips only in
    // onServerReadyForMessaging and onServerNotReadyForMessaging.
    private var serverReadyForMessaging = false
    // Holds the last input seen by notifyUserTextInput, so typing status is sent only on
    // empty/non-empty transitions.
    private var cachedUserInput: String = n_2.a(15204)
    // Requests made while the server is not ready. sendPendingMessages empties it.
    private var userPendingMessageRequests = mutableListOf<SendChatMessageRequest>()
    // Carries a ghost message paired with its request to the stream built in
    // initMessageSendingStream. A PublishSubject delivers only to current subscribers, so that
    // stream must exist before the first onNext.
    private val sendingMessageSubject = PublishSubject.create<MessagePackage>()
    private val compositeDisposable = CompositeDisposable()

    // The instance registers itself with the file, initializing and connectivity components. Then
    // the sending stream is subscribed, before any caller can send through the subject.
    init {
        filesSendingComponent.attachSendingFilesListener(this)
        initializingComponent.attachServerReadyForMessagingListener(this)
        connectivityProvider.addConnectivityAvailabilityListener(this)

        // Delivered-to-agent events are handled on the main thread.
        chatMessagesEventProvider
                .chatMessageDeliveredToAgentStream
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onUserChatMessageDeliveredToAgentEvent(it)
                }

        initMessageSendingStream()
    }

    // Marks all earlier quick-reply and buttons messages as replied. It then shows the customer's
    // choice as a ghost entry. When the display text is null, nothing is inserted and no listener
    // is notified.
    private fun addRichContentReplyToChat(richContentElement: RichContentElement) {
        updateRichContentMessages()

        val displayContent = getRichContentAnswerDisplayContent(richContentElement)

        displayContent?.let {
            val chatMessage = ChatMessage(
                    author = interactionObject.customerDisplayName,
                    text = it,
                    time = Date(timeProvider.timeInMillis),
                    messageNotDelivered = true,
                    source = ChatMessageSource.ClientGhost)

            chatMessages.insertOrUpdateMessage(chatMessage)
            notifyUserChatMessageSent(chatMessage)
        }
    }

    // Wraps the callback-based clear-typing call in a Completable run on the io scheduler. A
    // failure is only logged through notifySendingMessageError.
    private fun clearUserTypingMessage() {
        Timber.d(n_2.a(15205))
        collect(Completable.create { emitter ->
            chatService.notifyPartyClearTypingChatMessage(
                    { emitter.onComplete() },
                    { emitter.onError(it) }
            )
        }.subscribeOn(Schedulers.io()).subscribeWithDefaults(
                onError = { notifySendingMessageError(it) },
                onComplete = { Timber.d(n_2.a(5265)) }
        ))
    }

    // Keeps the subscription in compositeDisposable. In RxJava, add returns false and disposes the
    // argument if the composite is already disposed.
    private fun collect(d: Disposable): Boolean = compositeDisposable.add(d)

    private fun constructChatMessageRequest(text: String, entryType: ChatEntryType): SendChatMessageRequest {
        val request = SendChatMessageRequest()
        request.message = text
        request.type = entryType

        return request
    }

    // Each package is sent on the io scheduler. flatMapCompletable runs sends concurrently, so
    // replies can complete in any order. RichContent replies are filtered out, so a rich-content
    // choice stays as its ghost entry and gets no Client copy. On an error the flatMap disposes
    // the sends in flight, and retry() resubscribes to the subject so later messages still go
    // through. The package that failed is not sent again.
    private fun initMessageSendingStream() {
        collect(
                sendingMessageSubject
                        .observeOn(Schedulers.io())
                        .flatMapCompletable { request ->
                            sendUserChatMessageRequest(request.request)
                                    .filter { it.type != ChatEntryType.RichContent }
                                    .doOnSuccess { onUserChatMessageReceivedByServer(it, request.chatMessage.text) }
                                    .ignoreElement()
                        }.retry()

                        .subscribeWithDefaults()
        )
    }

    // Relays to this class's own file listeners in attach order.
    private fun notifyFilesListeners(callback: (FileUploadListener) -> Unit) = sentFilesListeners.forEach { callback(it) }

    // Send errors are logged only; the ghost entry remains as it was inserted.
    private fun notifySendingMessageError(it: Throwable) {
        Timber.d(n_2.a(15208) + it)
    }

    // Tells listeners a ghost message was added, before any server reply is known.
    private fun notifyUserChatMessageSent(chatMessage: ChatMessage) {
        val iterator = userMessageSendingListeners.iterator()

        while (iterator.hasNext()) {
            iterator.next().onUserMessageAddedToQueue(chatMessage)
        }

        Timber.d(n_2.a(15209) + chatMessage)
    }

    // The last delivered external id is given first to the message list, then to each sending
    // listener.
    private fun onUserChatMessageDeliveredToAgentEvent(event: ChatMessageDeliveredToAgentEvent) {
        Timber.d(n_2.a(15210) + event)
        chatMessages.setMessagesReceived(event.dto.lastMessageExternalId)
        val iterator = userMessageSendingListeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onUserChatMessageDeliveredToAgent(event.dto.lastMessageExternalId)
        }
    }

    // The ghost is created, and the request sent or queued, before older rich-content prompts are
    // marked replied and the ghost is inserted and announced.
    private fun sendMessageOrAddToQueue(text: String, entryType: ChatEntryType) {
        val chatMessage = sendOrQueueChatMessageRequest(text, entryType)
        updateRichContentMessages()
        chatMessages.insertOrUpdateMessage(chatMessage)
        notifyUserChatMessageSent(chatMessage)
    }

    // Requests made before the server is ready are kept until onServerReadyForMessaging()
    private fun sendOrQueueChatMessageRequest(text: String, entryType: ChatEntryType): ChatMessage {
        val request = constructChatMessageRequest(text, entryType)

        val chatMessage = ChatMessage(
                author = interactionObject.customerDisplayName,
                text = text,
                time = Date(timeProvider.timeInMillis),
                messageNotDelivered = true,
                source = ChatMessageSource.ClientGhost
        )

        // In both branches the ghost is returned, so the UI shows the message at once. Only a
        // queued request triggers the interaction start.
        if (serverReadyForMessaging) {
            sendingMessageSubject.onNext(MessagePackage(chatMessage, request))
        } else {
            startInteractionIfNotRequested()

            userPendingMessageRequests.add(request)
        }

        return chatMessage
    }

    // Each queued request is sent as its own io-thread Single, outside the subject stream. The
    // queue is cleared right after subscribing, not after success. A request that then fails is
    // logged and not queued again.
    private fun sendPendingMessages() {
        if (userPendingMessageRequests.isNotEmpty()) {
            Timber.d("${n_2.a(15213)}${userPendingMessageRequests.size}${n_2.a(15214)}")
            for (request in userPendingMessageRequests) {
                collect(sendUserChatMessageRequest(request)
                        .filter { it.type != ChatEntryType.RichContent }
                        .subscribeOn(Schedulers.io()).subscribeWithDefaults(
                        onError = { notifySendingMessageError(it) },
                        onSuccess = { onUserChatMessageReceivedByServer(it, request.message) }
                ))
            }

            userPendingMessageRequests.clear()
        }
    }

    // Bridges the service's success and error callbacks into a Single. Nothing is sent until
    // something subscribes.
    private fun sendUserChatMessageRequest(request: SendChatMessageRequest) =
            Single.create<ChatMessageDto> { emitter ->
                chatService.sendChatMessage(request,
                        { emitter.onSuccess(it) },
                        { emitter.onError(it) })
            }

    // Quick-reply and URL choices send their title, postback choices send the element as JSON, and
    // other types send a fixed value. The ChatMessage returned is dropped, because
    // addRichContentReplyToChat already inserted the visible ghost.
    private fun sendUserRichContentRequest(contentElement: RichContentElement) {
        val text = when (ButtonType.getType(contentElement.type)) {
            ButtonType.QUICK_REPLY -> contentElement.title
            ButtonType.URL -> contentElement.title
            ButtonType.POSTBACK -> contentElement.toJson()
            else -> n_2.a(15217)
        }

        sendOrQueueChatMessageRequest(text, ChatEntryType.RichContent)
    }

    // Mirrors clearUserTypingMessage but sends the is-typing notification.
    private fun sendUserTypingMessage() {
        Timber.d(n_2.a(15219))
        collect(Completable.create { emitter ->
            chatService.notifyPartyIsTypingChatMessage(
                    { emitter.onComplete() },
                    { emitter.onError(it) }
            )
        }.subscribeOn(Schedulers.io()).subscribeWithDefaults(
                onError = { notifySendingMessageError(it) },
                onComplete = { Timber.d(n_2.a(25016)) }
        ))
    }

    // The isInteractionInitializing check keeps repeated sends from starting several interactions.
    // A new start also removes any survey and its SurveyInfo system message.
    private fun startInteractionIfNotRequested() {
        if (!initializingComponent.isInteractionInitializing()) {
            initializingComponent.initializeInteraction()
            chatSurveyComponent.deleteSurveyFromChat()
            removeUserSystemMessage(ChatMessageSource.SurveyInfo)
        }
    }

    // Sets messageReplied on every quick-reply and buttons message in the list. map is used only
    // for this side effect, and its result is discarded.
    private fun updateRichContentMessages() {
        chatMessages.filter { it is QuickReplyMessage || it is ButtonsMessage }
                .map {
                    if (it is QuickReplyMessage) {
                        it.messageReplied = true
                    }
                    if (it is ButtonsMessage) {
                        it.messageReplied = true
                    }
                }
    }

    // Maps the server DTO with the customer display name and Client source, stores it, and then
    // tells each sending listener that the server received it.
    fun addUserChatMessageFromServer(chatMessageDto: ChatMessageDto) {
        val chatMessage = chatMessageMapper.mapToChatMessage(
                chatMessageDto,
                authorDisplayName = interactionObject.customerDisplayName,
                source = ChatMessageSource.Client)
        chatMessages.insertOrUpdateMessage(chatMessage)

        val iterator = userMessageSendingListeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onUserMessageReceivedByTheServer(chatMessage)
        }
    }

    override fun attachChatFilesListener(listener: FileUploadListener) {
        sentFilesListeners.add(listener)
    }

    override fun attachChatSendingBlockedListener(listener: ChatSendingComponent.ChatSendingBlockedListener) {
        chatSendingBlockedListeners.add(listener)
    }

    override fun attachSystemMessageListener(listener: SystemMessageListener) {
        systemMessageListeners.add(listener)
    }

    override fun attachUserMessageSendingListener(listener: UserMessageSendingListener) {
        userMessageSendingListeners.add(listener)
    }

    // Cancels the upload and removes every entry whose text equals the configured download-started
    // system message.
    override fun cancelUserFileUploading(event: CustomerFileEvent) {
        Timber.d(n_2.a(15227) + event)
        customerFileManager.cancelUploading()
        chatMessages.removeMessage { it.text.contentEquals(textResourcesProvider.getText(ApplicationTextResourcesKey.FileTransferDownloadStartedSystemMessage)) }
    }

    override fun detachChatFilesListener(listener: FileUploadListener) {
        sentFilesListeners.remove(listener)
    }

    override fun detachChatSendingBlockedListener(listener: ChatSendingComponent.ChatSendingBlockedListener) {
        chatSendingBlockedListeners.remove(listener)
    }

    override fun detachSystemMessageListener(listener: SystemMessageListener) {
        systemMessageListeners.remove(listener)
    }

    override fun detachUserMessageSendingListener(listener: UserMessageSendingListener) {
        userMessageSendingListeners.remove(listener)
    }

    // For example, a postback element titled "Yes" gives the EntryNoteForSelectedOption text, a
    // space, and then "Yes". A null result makes addRichContentReplyToChat add nothing.
    open fun getRichContentAnswerDisplayContent(content: RichContentElement): String? {
        return when (ButtonType.getType(content.type)) {
            ButtonType.QUICK_REPLY -> content.title
            ButtonType.URL -> content.title
            ButtonType.POSTBACK -> "${textResourcesProvider.getText(ApplicationTextResourcesKey.EntryNoteForSelectedOption)} ${content.title}"
        }
    }

    // Returns the backing list itself, so it reflects later attaches and detaches.
    fun getUserMessageSendingListeners(): List<UserMessageSendingListener> = userMessageSendingListeners

    // Reconnecting only requests an interaction start when requests are waiting. They are still
    // sent only after onServerReadyForMessaging.
    override fun notifyConnectionAvailable() {
        if (userPendingMessageRequests.isNotEmpty()) {
            startInteractionIfNotRequested()
        }
    }

    override fun notifyConnectionUnavailable() {}

    // For example, going from "" to "h" sends typing true, "h" to "he" sends nothing, and "he" to
    // "" sends typing false.
    override fun notifyUserTextInput(input: String) {
        Timber.d("${n_2.a(15235)}$cachedUserInput${n_2.a(15236)}$input")
        if (cachedUserInput.isEmpty() && input.isNotEmpty()) {
            sendUserTypingStatus(true)
        } else if (cachedUserInput.isNotEmpty() && input.isEmpty()) {
            sendUserTypingStatus(false)
        }

        cachedUserInput = input
    }

    // The failed event's fileTransferEvent can be null, so a null id may be passed to
    // updateFileMessage.
    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.d(n_2.a(15238) + event)
        chatMessages.updateFileMessage(event.fileTransferEvent?.id)
        notifyFilesListeners { it.onFileUploadFailed(event) }
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.d(n_2.a(15240) + event)
        chatMessages.updateFileMessage(event.fileTransferEvent.id)
        notifyFilesListeners { it.onFileUploadFinished(event) }
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.d(n_2.a(15242) + event)
        chatMessages.updateFileMessage(event.fileTransferEvent.id)
        notifyFilesListeners { it.onFileUploadProgress(event) }
    }

    // Started events insert a new file entry. Progress, finished and failed events update that
    // entry by its transfer id.
    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.d(n_2.a(15244) + event)
        chatMessages.insertOrUpdateMessage(event.mapToFileMessage())
        notifyFilesListeners { it.onFileUploadStarted(event) }
    }

    override fun onServerNotReadyForMessaging() {
        Timber.d(n_2.a(15245))
        serverReadyForMessaging = false
    }

    // Marks the server ready before sending the queue, so messages sent from now on skip the
    // queue.
    override fun onServerReadyForMessaging() {
        Timber.d(n_2.a(15246))
        serverReadyForMessaging = true
        sendPendingMessages()
    }

    // Both callers pass the sent text: the ghost's text from the stream, or the request's message
    // from a pending send. This implementation logs the DTO and adds the server copy.
    open fun onUserChatMessageReceivedByServer(
            chatMessageDto: ChatMessageDto,
            sentMessageContent: String? = null) {
        Timber.d(n_2.a(15248) + chatMessageDto)
        addUserChatMessageFromServer(chatMessageDto)
    }

    // Removes every entry with the given source. Listeners get the removal result even when
    // nothing matched.
    override fun removeUserSystemMessage(systemChatMessageSource: ChatMessageSource) {
        val removingResult = chatMessages.removeMessage { message -> message.source == systemChatMessageSource }
        Timber.d(n_2.a(15250) + systemChatMessageSource + n_2.a(15251) + removingResult)

        val iterator = systemMessageListeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onSystemMessageRemoved(removingResult)
        }
    }

    override fun sendUserChatMessage(content: String) {
        sendMessageOrAddToQueue(content, ChatEntryType.ChatMessage)
    }

    // The ghost is shown before the request is sent or queued.
    override fun sendUserRichContent(content: RichContentElement) {
        addRichContentReplyToChat(content)
        sendUserRichContentRequest(content)
    }

    // A Disclaimer is added at most once, while other system sources may repeat. System entries
    // are stored as delivered.
    override fun sendUserSystemMessage(systemChatMessageSource: ChatMessageSource, content: String) {
        if (systemChatMessageSource == ChatMessageSource.Disclaimer) {
            if (chatMessages.any { it.source == ChatMessageSource.Disclaimer }) {
                return
            }
        }
        val chatMessage = ChatMessage(
                author = n_2.a(15256),
                text = content,
                time = Date(timeProvider.timeInMillis),
                messageNotDelivered = false,
                source = systemChatMessageSource)
        chatMessages.insertOrUpdateMessage(chatMessage)
        Timber.d(n_2.a(15257) + systemChatMessageSource)
        val iterator = systemMessageListeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onSystemMessageAdded(chatMessage)
        }
    }

    // Before the interaction is initialized, typing changes are only logged and never sent.
    override fun sendUserTypingStatus(typing: Boolean) {
        if (interactionObject.isInitialized()) {
            Timber.d(n_2.a(15258) + typing)
            if (typing) {
                sendUserTypingMessage()
            } else {
                clearUserTypingMessage()
            }
        } else {
            Timber.i(n_2.a(15259))
        }
    }

    // The file must be selected before startUploading is called.
    override fun startUserFileUploading(event: CustomerFileEvent) {
        Timber.d(n_2.a(15261) + event)
        customerFileManager.selectFileToSend(event)
        customerFileManager.startUploading()
    }

    // Pairs a ghost message with its request so the sending stream can pass the ghost's text to
    // onUserChatMessageReceivedByServer.
    data class MessagePackage(
            val chatMessage: ChatMessage,
            val request: SendChatMessageRequest
    )
}
