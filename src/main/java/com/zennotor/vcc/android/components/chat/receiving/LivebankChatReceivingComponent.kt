/*
 * Receives consultant-side chat traffic and turns it into entries of the shared chat message list,
 * then passes the results to registered listeners. Text and typing events come from the chat event
 * streams subscribed in the constructor, and file transfer, survey and file-request callbacks come
 * because the instance registers itself with those sources. Each incoming item is mapped to a
 * ChatMessage, inserted or updated in the list, reported to listeners and, for consultant messages
 * with a usable external id, acknowledged to the server as read. Link previews and attachment
 * previews are fetched asynchronously and update the list when they return. The listener lists,
 * typing map and preview queue are plain collections with no locking.
 */
package com.zennotor.vcc.android.components.chat.receiving

import android.annotation.SuppressLint

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatLinkPreviewUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantTypingListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.isTypingMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyServerCommunicationListener
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.feature.richContent.model.RichContentGeneralMessage
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.IsReadMessageType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState

import java.util.Calendar
import java.util.Date

import strings.StringTable

/**
 * Injected as a singleton, so the listener lists, typing map, preview queue and background flag
 * are shared by every caller that obtains this component.
 */
@Singleton
class LivebankChatReceivingComponent @Inject constructor(private val chatMessages: ChatMessagesList,
                                                         private val chatMessageMapper: ChatMessageMapper,
                                                         private val filesReceivingComponent: FilesReceivingComponent,
                                                         private val chatPreviewFileRepository: ChatPreviewFileRepository,
                                                         surveyComponent: ChatSurveyComponent,
                                                         chatMessagesEventProvider: ChatMessagesEventProvider,
                                                         private val textResourcesProvider: ITextResourcesProvider,
                                                         private val interactionObject: IInteractionObject,
                                                         private val customerChatService: ICustomerChatService,
                                                         private val chatLinkPreviewRepository: ChatLinkPreviewRepository,
                                                         private val linkFinder: LinkFinder,
                                                         private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                         private val conferenceComponent: ConferenceComponent,
                                                         private val filesManager: FilesManager,
                                                         private val chatHistory: ChatHistoryRepository,
                                                         private val clientWindowStateController: ClientWindowStateController) : ChatReceivingComponent, FileDownloadListener,
        ChatSurveyServerCommunicationListener, FilesManager.FileRequestChangedListener {

    // True while a typing row sits in the message list. It stops the row from being inserted again
    // while other senders are still typing. Volatile makes writes visible to other threads.
    @Volatile
    private var isTypingVisible = false
    // Set to true only when a consultant text message arrives while the app is in the Background
    // state. File messages never set it. hasMessagesDeliveredWhileBackground reads it and
    // setMessagesDeliveredWhileBackground resets it to false.
    private var messagesDeliveredWhileBackgrounded = false

    // The listener lists allow duplicates. Attaching the same listener twice makes it fire twice,
    // and one detach removes only one entry.
    private val consultantTypingListeners = mutableListOf<ConsultantTypingListener>()
    private val chatSurveyListeners = mutableListOf<ChatSurveyListener>()
    private val consultantMessagesListeners = mutableListOf<ConsultantMessagesListener>()
    private val newActionInChatListeners = mutableListOf<NewActionInChatListener>()
    private val linkPreviewUpdateListeners = mutableListOf<ChatLinkPreviewUpdatedListener>()

    // Ids of attachments whose preview fetch is still running. While an id is here, further
    // transfer events for it only update the existing file message and never build a second one.
    private val filePreviewRequestQueue = mutableListOf<String>()
    // Maps each sender public id to its latest typing flag. Entries are set to false but never
    // removed, so counting the true values gives the number of senders currently typing.
    private val isTypingMap = mutableMapOf<String, Boolean>()

    // Both streams are observed on the main thread, so the typing and message handlers touch the
    // list and listeners from that thread. The three registrations route file, survey and
    // file-request callbacks to the overrides below.
    init {
        Timber.d(StringTable.a(48562))
        chatMessagesEventProvider.consultantTypingStream
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onConsultantTypingReceivedEvent(it) })
        chatMessagesEventProvider.consultantChatMessageReceivedStream
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onConsultantChatMessageReceivedEvent(it) })
        filesReceivingComponent.attachChatFilesListener(this)
        surveyComponent.attachChatSurveyListener(this)

        filesManager.attachFileRequestReceivedListener(this)
    }

    // Shared by the added-to-queue and started callbacks. The first event for a file id builds and
    // publishes the message, and later events for the same id only refresh it. For example, an
    // added-to-queue event publishes file "x", then the started event for "x" finds it in the list
    // and calls updateFileMessage.
    private fun addFileMessageToChatMessagesList(fileTransferEvent: FileTransferEvent) {

        // A file counts as already known if its preview fetch is running or the list already holds
        // a message with this fileId.
        if (filePreviewRequestQueue.contains(fileTransferEvent.id) || !chatMessages.search { it.fileId == fileTransferEvent.id }.isEmpty()) {
            chatMessages.updateFileMessage(fileTransferEvent.id)
        } else {

            // Name choice: with a party id, the conference party's display name is used, falling
            // back to the fixed string. Without one, the interaction's consultant full name is
            // used, and the same fixed string replaces it when it is empty.
            val consultantFullName = if (interactionObject.consultantFullName.isEmpty()) StringTable.a(48563) else interactionObject.consultantFullName
            val partyPublicId = fileTransferEvent.partyPublicId
            val consultantName = if (partyPublicId != null) {
                conferenceComponent.getPartyData(partyPublicId)?.displayName ?: StringTable.a(48563)
            } else {
                consultantFullName
            }

            // The message text is the FileSendingStarted resource. The cast is needed because
            // setFileInfo's declared return type is not ChatMessage.
            val chatMessage = ChatMessage(consultantName,
                    textResourcesProvider.getText(ApplicationTextResourcesKey.FileSendingStarted),
                    Date(fileTransferEvent.timestamp),
                    false,
                    fileTransferEvent.source,
                    false,
                    fileTransferEvent.externalId,
                    fileTransferEvent.partyPublicId)
                    .setFileInfo(fileTransferEvent.name,
                            fileTransferEvent.id,
                            fileTransferEvent.size,
                            fileTransferEvent.extension,
                            fileTransferEvent.source) as ChatMessage

            // Attachments with a supported preview are published only once the preview file is fetched
            run preview@{
                if (chatMessage.source == ChatMessageSource.ConsultantAttachment && !filePreviewRequestQueue.contains(chatMessage.fileId)) {

                    val extension = chatMessage.fileExtension

                    // Only extensions that PreviewCacheManager supports go through the fetch.
                    // Other consultant attachments fall through to the immediate insert below.
                    if (PreviewCacheManager.isSupportedExtension(extension)) {

                        val previewFileName = chatMessage.previewFileName

                        // A message that already carries a preview file name needs no fetch and is
                        // inserted immediately.
                        if (previewFileName.isNullOrEmpty()) {
                            val chatMessageId = chatMessage.fileId
                            filePreviewRequestQueue.add(chatMessageId)
                            // Publishing waits for this fetch. On success the message is inserted,
                            // listeners are told, and the id leaves the queue. On error the
                            // message is still inserted without a preview file name.
                            chatPreviewFileRepository.getChatPreviewFile(chatMessageId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ previewFileName ->

                                        chatMessage.previewFileName = previewFileName

                                        // The message is inserted before listeners are told, so
                                        // they find it in the list. The id is removed last, so
                                        // events arriving during the fetch took the update path.
                                        chatMessages.insertOrUpdateMessage(chatMessage)
                                        // This path notifies action listeners of
                                        // FILE_DOWNLOAD_STARTED. The immediate insert below does
                                        // not, and onFileDownloadStarted sends its own
                                        // notification as well.
                                        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED) }
                                        consultantMessagesListeners.forEach { it.onConsultantChatMessageReceived(chatMessage) }
                                        filePreviewRequestQueue.remove(chatMessage.fileId)

                                    }, {
                                        // The error is logged, then the same publish steps run as
                                        // on success, leaving previewFileName unset.
                                        Timber.e(it)
                                        chatMessages.insertOrUpdateMessage(chatMessage)
                                        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED) }
                                        consultantMessagesListeners.forEach { it.onConsultantChatMessageReceived(chatMessage) }
                                        filePreviewRequestQueue.remove(chatMessage.fileId)
                                    })
                            // Leaving the labelled block here skips the immediate insert, so a
                            // message waiting on its preview is not added twice.
                            return@preview
                        }

                    }
                }
                // Immediate path for non-attachments, unsupported extensions and messages that
                // already have a preview name.
                chatMessages.insertOrUpdateMessage(chatMessage)
                consultantMessagesListeners.forEach { it.onConsultantChatMessageReceived(chatMessage) }
            }

            // The read receipt is sent right away, even while a preview fetch for this message is
            // still pending.
            setMessageAsRead(chatMessage, IsReadMessageType.FileMessage)
        }
    }

    // Before the interaction is initialised, the ConsultantDisplayName text resource is returned
    // and the party id is ignored. After that, the consultant full name is used unless the party's
    // data has a non-null displayName. For example, a party with displayName "Anna" yields "Anna",
    // and an unknown party id yields the full name.
    private fun getConsultantVisibleName(partyPublicId: String? = null): String {
        var consultantName = if (interactionObject.isInitialized()) {
            var name = interactionObject.consultantFullName

            if (partyPublicId != null) {
                val consultantPartyData: PartyData? = conferenceComponent.getPartyData(partyPublicId)
                if (null != consultantPartyData) {
                    name = consultantPartyData.displayName ?: name
                }
            }

            name
        } else {
            textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantDisplayName)
        }

        return consultantName
    }

    // Only the first link found is previewed. The caller checks hasLink first. No scheduler is set
    // here, so the success callback runs on whatever thread the repository emits on.
    @SuppressLint("CheckResult")
    private fun getLinkPreview(chatMessage: ChatMessage) {

        val text = chatMessage.text
        val matches = linkFinder.findLinksInText(text)
        // The second element of the finder's result holds the found links. Only the first one is
        // kept.
        val link = matches.second.first()

        chatMessage.linkUrl = link

        chatLinkPreviewRepository.getLinkPreview(chatMessage).subscribe({ updatedChatMessage ->

            updateLinkPreview(updatedChatMessage)

        }, { Timber.e(it) })
    }

    private fun notifyActionListeners(function: (NewActionInChatListener) -> Unit) {
        newActionInChatListeners.forEach(function)
    }

    // Order of steps: map and insert the message, tell message listeners, signal a TEXT action,
    // start a link preview if allowed, send the read receipt, then note whether the app was in the
    // background.
    private fun onConsultantChatMessageReceivedEvent(event: ConsultantChatMessageReceivedEvent) {
        val partyPublicId = event.callbackMetaData.senderPublicId

        // The sender's public id picks the display name and is also stored on the mapped message.
        val chatMessage = chatMessageMapper.mapToChatMessage(event.message,
                getConsultantVisibleName(partyPublicId),
                ChatMessageSource.Consultant,
                partyPublicId = partyPublicId)
        chatMessages.insertOrUpdateMessage(chatMessage)

        consultantMessagesListeners.forEach { it.onConsultantChatMessageReceived(chatMessage) }
        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.TEXT) }

        // Link previews need the configuration switch and a link in the text. Rich content
        // messages are excluded.
        if (clientApplicationConfigurationProvider.isHyperLinkWithImageEnabled) {
            val text = chatMessage.text
            val hasLinks = linkFinder.hasLink(text)

            if (hasLinks && chatMessage !is RichContentGeneralMessage) {
                getLinkPreview(chatMessage)
            }
        }

        setMessageAsRead(chatMessage, IsReadMessageType.ChatMessage)

        // Only the Background state sets the flag. Nothing in this method clears it.
        if (clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Background) {
            messagesDeliveredWhileBackgrounded = true
        }
    }

    // Example: A starts typing, so the count is 1 and the row is inserted. B starts, so the count
    // is 2 and nothing is inserted. A stops, so the count is 1 and the row stays. B stops, so the
    // count is 0 and the row is removed.
    private fun onConsultantTypingReceivedEvent(event: ConsultantTypingEvent) {

        Timber.d("${StringTable.a(48569)}$event")
        // The typing message is always built with the default consultant name, because no party id
        // is passed.
        val chatMessage = chatMessageMapper.mapToTypingMessage(event.message,
                getConsultantVisibleName(),
                ChatMessageSource.Consultant)

        val senderPublicId = event.callbackMetaData.senderPublicId

        // An event without a sender leaves the map unchanged, so visibility follows the flags
        // already recorded. With an empty map the count is 0 and any typing row is removed.
        if (senderPublicId != null)
            isTypingMap[senderPublicId] = event.typing

        var inTypingCount = isTypingMap.values.count { it }

        Timber.d("${StringTable.a(48570)}$inTypingCount")

        if (inTypingCount > 0) {
            if (!isTypingVisible) {
                isTypingVisible = true
                chatMessages.insertOrUpdateMessage(chatMessage)
            }
        } else {
            // Removes the typing row, identified by isTypingMessage and not by the message built
            // above.
            chatMessages.removeMessage { it.isTypingMessage() }
            isTypingVisible = false
        }

        // Listeners are called on every typing event with the current visibility, even when it did
        // not change.
        consultantTypingListeners.forEach { it.onConsultantTypingStatusReceived(chatMessage, isTypingVisible) }
    }

    // Only consultant-sourced messages are acknowledged, and only when the external id is
    // non-empty and differs from the fixed string. The request carries that id as the last message
    // read, together with the given type.
    private fun setMessageAsRead(chatMessage: ChatMessage, messageType: IsReadMessageType) {
        if (chatMessage.isSourceConsultant()) {
            val externalId = chatMessage.externalId

            if (!externalId.isNullOrEmpty() && externalId != StringTable.a(48571)) {
                // Wraps the callback-style service call in a Completable. The success callback
                // completes it and the failure callback passes the exception on.
                Completable.create {
                    customerChatService.chatMessageRead(
                            ChatMessageReadRequest().apply {
                                lastMessageExternalId = chatMessage.externalId
                                this.messageType = messageType
                            },
                            {
                                it.onComplete()
                            },
                            { exception -> it.onError(exception) }
                    )
                }
                        .subscribeOn(Schedulers.io())
                        .subscribeWithDefaults(
                                {
                                    // The error is logged along with the message text. No retry is
                                    // made.
                                    Timber.e(it, "${StringTable.a(51081)}${chatMessage.text}")
                                },
                                {
                                    Timber.d("${StringTable.a(51025)}${chatMessage.text}")
                                }
                        )
            }
        }
    }

    // Stores the message returned by the preview repository, then tells preview listeners, which
    // receive no arguments and must read the list themselves.
    private fun updateLinkPreview(updatedChatMessage: ChatMessage) {
        chatMessages.insertOrUpdateMessage(updatedChatMessage)

        linkPreviewUpdateListeners.forEach { it.onLinkPreviewUpdated() }
    }

    // History is handed to the list's historical insert, not to insertOrUpdateMessage, and no
    // listeners are notified here.
    override fun addChatHistory(historyMessages: List<ChatMessage>) {
        chatMessages.addHistoricalMessages(historyMessages)
    }

    // File listeners are kept by the files receiving component itself, beside this instance, which
    // it registered in init.
    override fun attachChatFilesListener(listener: FileDownloadListener) {
        filesReceivingComponent.attachChatFilesListener(listener)
    }

    override fun attachChatLinkPreviewUpdatedListener(listener: ChatLinkPreviewUpdatedListener) {
        linkPreviewUpdateListeners.add(listener)
    }

    override fun attachChatSurveyListener(listener: ChatSurveyListener) {
        chatSurveyListeners.add(listener)
    }

    override fun attachConsultantMessagesListener(listener: ConsultantMessagesListener) {
        consultantMessagesListeners.add(listener)
    }

    override fun attachConsultantTypingListener(listener: ConsultantTypingListener) {
        consultantTypingListeners.add(listener)
    }

    // History listeners live in the history repository. This class only forwards attach and
    // detach.
    override fun attachHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) {
        chatHistory.attachChatHistoryUpdatedListener(listener)
    }

    override fun attachNewActionInChatListener(listener: NewActionInChatListener) {
        newActionInChatListeners.add(listener)
        Timber.d("${StringTable.a(48581)}$listener${StringTable.a(48582)}$newActionInChatListeners")
    }

    override fun detachChatFilesListener(listener: FileDownloadListener) {
        filesReceivingComponent.detachChatFilesListener(listener)
    }

    override fun detachChatLinkPreviewUpdatedListener(listener: ChatLinkPreviewUpdatedListener) {
        linkPreviewUpdateListeners.remove(listener)
    }

    override fun detachChatSurveyListener(listener: ChatSurveyListener) {
        chatSurveyListeners.remove(listener)
    }

    override fun detachConsultantMessagesListener(listener: ConsultantMessagesListener) {
        consultantMessagesListeners.remove(listener)
    }

    override fun detachConsultantTypingListener(listener: ConsultantTypingListener) {
        consultantTypingListeners.remove(listener)
    }

    override fun detachHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) {
        chatHistory.detachChatHistoryUpdatedListener(listener)
    }

    override fun detachNewActionInChatListener(listener: NewActionInChatListener) {
        newActionInChatListeners.remove(listener)
        Timber.d("${StringTable.a(48590)}$listener${StringTable.a(48591)}$newActionInChatListeners")
    }

    // Stays true until setMessagesDeliveredWhileBackground is called.
    override fun hasMessagesDeliveredWhileBackground(): Boolean {
        return messagesDeliveredWhileBackgrounded
    }

    // Usually the first event for a file, so it normally builds the message.
    override fun onFileDownloadAddedToQueue(filesQueueElementAddedEvent: FileDownloadAddedToQueueEvent) {
        Timber.d("${StringTable.a(48593)}$filesQueueElementAddedEvent")
        addFileMessageToChatMessagesList(filesQueueElementAddedEvent.fileTransferEvent)
    }

    // The transfer event may be absent, in which case a null id is passed to updateFileMessage.
    override fun onFileDownloadFailed(filesDownloadErrorEvent: FileDownloadFailedEvent) {
        Timber.d("${StringTable.a(48595)}$filesDownloadErrorEvent")
        chatMessages.updateFileMessage(filesDownloadErrorEvent.fileTransferEvent?.id)
    }

    // Refreshes the file message's shown state and signals FILE_DOWNLOAD_FINISHED to action
    // listeners.
    override fun onFileDownloadFinished(fileDownloadFinishedEvent: FileDownloadFinishedEvent) {
        Timber.d("${StringTable.a(48597)}$fileDownloadFinishedEvent")
        chatMessages.updateFileMessage(fileDownloadFinishedEvent.fileTransferEvent.id)
        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_FINISHED) }
    }

    override fun onFileDownloadProgress(fileDownloadProgressedEvent: FileDownloadProgressEvent) {
        Timber.d("${StringTable.a(48599)}$fileDownloadProgressedEvent")
        chatMessages.updateFileMessage(fileDownloadProgressedEvent.fileTransferEvent.id)
    }

    @SuppressLint("CheckResult")
    override fun onFileDownloadStarted(filesDownloadStartedEvent: FileDownloadStartedEvent) {
        Timber.d("${StringTable.a(48601)}$filesDownloadStartedEvent")
        // If the added-to-queue event already published this file, this call only updates it.
        // FILE_DOWNLOAD_STARTED is signalled in either case.
        addFileMessageToChatMessagesList(filesDownloadStartedEvent.fileTransferEvent)
        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED) }
    }

    // Maps the file request state onto the matching active or inactive action type.
    override fun onFileRequestChanged(isActive: Boolean) {
        if (isActive) {
            notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE) }
        } else {
            notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE) }
        }
    }

    // Same mapping as above, for the notification state of the file request.
    override fun onFileRequestNotificationChanged(isActive: Boolean) {
        if (isActive) {
            notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE) }
        } else {
            notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE) }
        }
    }

    override fun onSurveyCanceledSentToServer() {
        // Removes a survey message from the list and notifies survey listeners only when one was
        // found. The result is cast to SurveyChatMessage.
        val surveyMessage = chatMessages.removeMessage { message -> message.source == ChatMessageSource.ChatSurvey }

        if (surveyMessage != null)
            chatSurveyListeners.forEach { it.onSurveyChatMessageRemoved(surveyMessage as SurveyChatMessage) }
    }

    override fun onSurveyReceivedFromServer(survey: GetSurveyByIdResponse) {

        // The survey row is built with fixed title and text strings, the current time, and the
        // ChatSurvey source that the cancel and sent handlers search for.
        val chatSurvey = SurveyChatMessage(StringTable.a(48604), StringTable.a(48605), Calendar.getInstance().time, true, ChatMessageSource.ChatSurvey)
        chatSurvey.survey = survey
        chatMessages.insertOrUpdateMessage(chatSurvey)

        chatSurveyListeners.forEach { it.onSurveyAddedToChat(chatSurvey) }
    }

    override fun onSurveySentToServer(accept: Boolean) {
        // Looks for the most recent survey message, so with several surveys only the last one
        // changes state.
        val surveyMessage = chatMessages.lastOrNull { it.source == ChatMessageSource.ChatSurvey } as SurveyChatMessage?

        if (surveyMessage != null) {
            // true marks the survey Answered and false marks it Rejected. Listeners then get the
            // same message object.
            surveyMessage.surveyState = if (accept)
                SurveyChatMessage.SurveyState.Answered
            else
                SurveyChatMessage.SurveyState.Rejected

            chatSurveyListeners.forEach { it.onSurveyChatMessageSent(surveyMessage) }
        }
    }

    // Date separators are kept entirely by the message list.
    override fun rearrangeDateSeparators() {
        chatMessages.rearrangeDateSeparators()
    }

    // Despite its name, this resets the background-delivery flag to false.
    override fun setMessagesDeliveredWhileBackground() {
        messagesDeliveredWhileBackgrounded = false
    }
}
