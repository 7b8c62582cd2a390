/*
 * Provides the single chat component that screens talk to. Most calls are forwarded either to the
 * receiving component or to the sending component, chosen by which side owns that listener or
 * action. Its own logic reads the shared ChatMessagesList for counts, the last-message state and
 * the current-interaction slice. It also sends read receipts through the chat service on an IO
 * thread, and it cleans up user text before sending. At construction it registers with the
 * conference component, so that guest agent join and leave events become system messages sent
 * through the sending side.
 */
package com.zennotor.vcc.android.components.chat

import n.StringTable
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatLinkPreviewUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantTypingListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.callbacks.SystemMessageListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.IsReadMessageType
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.regex.Matcher
import java.util.regex.Pattern
import n.n_2

@JvmField
val NEWLINE_CHAR: String = StringTable.get(1442)

@Singleton
class LivebankChatComponent @Inject constructor(
    private val chatMessages: ChatMessagesList,
    private val chatHistory: ChatHistoryRepository,
    private val interactionObject: IInteractionObject,
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    @Named("isDateSeparatorEnabled") private val dateSeparatorsEnabled: Boolean,
    @Named("isBzwbkFeaturesEnabled") private val bzwbkFeaturesEnabled: Boolean,
    private val customerChatService: ICustomerChatService,
    private val chatReceivingComponent: ChatReceivingComponent,
    private val chatSendingComponent: ChatSendingComponent,
    private val conferenceComponent: ConferenceComponent,
    private val textResourcesProvider: ITextResourcesProvider
) : ChatComponent, ChatReceivingComponent, ChatSendingComponent,
    RoomActivePartiesChangedListener {
  // The pattern is compiled once, on the first user message. Pattern.LITERAL makes its text match
  // exactly as written, not as a regular expression.
  private val REGEX_NEWLINE_WINDOWS_FIX: Pattern by lazy {
    Pattern.compile(n_2.a(11094),
        Pattern.LITERAL)
  }

  // The filter only picks a message that is not yet delivered and whose external id is non-null,
  // non-empty and unequal to one fixed string-table value. If nothing matches, no request is made.
  override fun setLastConsultantMessageAsRead() {
    // last consultant message with a usable external id that is not delivered yet
    val lastConsultantMessage: ChatMessage? =
        chatMessages.lastOrNull() { it.isSourceConsultant() && it.getExternalId().let { externalId ->
          externalId != null && externalId != n_2.a(44562) && externalId.isNotEmpty()
        } && !it.isDelivered() }
    if (lastConsultantMessage == null) return
    Timber.d("${n_2.a(44563)}${lastConsultantMessage.isDelivered()}")
    val chatMessageReadRequest:
        ChatMessageReadRequest = ChatMessageReadRequest().apply {
      lastMessageExternalId = lastConsultantMessage.getExternalId()
      // Because apply is inline, this return leaves the whole method. A consultant-side message
      // whose source is neither Consultant nor ConsultantAttachment therefore sends no receipt.
      messageType = when (lastConsultantMessage.source) {
        ChatMessageSource.Consultant -> IsReadMessageType.ChatMessage
        ChatMessageSource.ConsultantAttachment -> IsReadMessageType.FileMessage
        else -> return
      }
    }
    // The callback-style service call is wrapped in a Completable and subscribed on the IO
    // scheduler, so the network call does not run on the caller's thread. The outcome is only
    // logged, with the message text, and nothing retries or holds the subscription.
    Completable.create { emitter ->
      customerChatService.chatMessageRead(chatMessageReadRequest,
          { emitter.onComplete() }, { thr -> emitter.onError(thr) })
    }.subscribeOn(Schedulers.io()).subscribeWithDefaults(onError =
        { e -> Timber.e(e, n_2.a(53757) + lastConsultantMessage.text) },
        onComplete = { Timber.d("${n_2.a(53845)}${lastConsultantMessage.text}") })
  }

  override fun getChatHistory(): Single<List<ChatMessage>> =
      this.chatHistory.getAdditionalChatHistory()

  override val timeToOutOfWorkingHours: Int?
    get() = this.outOfWorkingHoursStateProvider.chatRemainingWorkingTimeInSeconds

  override fun getChatMessages(): ChatMessagesList = this.chatMessages

  // This is recomputed on every read. A message belongs to the current interaction when its
  // timestamp is at or after the interaction start, so with a start of 1000, a message at 1000 is
  // included and one at 999 is not.
  override val chatMessagesFromCurrentInteraction: List<ChatMessage>
    get() =
        this.chatMessages.filter { it.getUnixTimestamp() >= this.interactionObject.interactionStartedUnixTimestamp }

  override val isChatWorkingHours: Boolean
    get() = this.outOfWorkingHoursStateProvider.chatChannelAvailable

  // A consultant message with file content adds one to the count, whatever else it holds.
  override val totalReceivedFilesCount: Int
    get() {
      // Counts consultant messages with file content only.
      val countOfFiles: Int = chatMessages.search { it.isSourceConsultant() && it.hasFileContent() }.size
      Timber.d("${n_2.a(44548)}${countOfFiles}")
      return countOfFiles
    }

  // Historical consultant messages are included here. For example, two consultant messages whose
  // texts hold 2 links and 1 link give a total of 3.
  override val totalReceivedLinksCount: Int
    get() {
      val countOfLinks: Int = chatMessages.filter { it.isSourceConsultant() }.fold(0) { totalLinksCount,
          message: ChatMessage ->
        totalLinksCount + HyperlinkHelper.getAllHyperLinks(message.text).size
      }
      Timber.d("${n_2.a(44549)}${countOfLinks}")
      return countOfLinks
    }

  // The current interaction is judged here by the historical flag, not by the timestamp cut-off
  // used in chatMessagesFromCurrentInteraction, so the two ways of choosing messages can differ.
  override val totalReceivedLinksCountFromCurrentInteraction: Int
    get() {
      val countOfLinks: Int = chatMessages.filter { it.isSourceConsultant() && it.isHistorical()
          .not()
      }.fold(0) { totalLinksCount, message: ChatMessage ->
        totalLinksCount + HyperlinkHelper.getAllHyperLinks(message.text).size
      }
      Timber.d("${n_2.a(44550)}${countOfLinks}")
      return countOfLinks
    }

  // The emptiness check comes first so that last() is never called on an empty list.
  override val isLastMessageConsultant: Boolean
    get() = !chatMessages.isEmpty() && chatMessages.last().isSourceConsultant()

  // Only the Consultant and ConsultantAttachment sources are matched here, not the
  // isSourceConsultant() predicate. The result is null when the current interaction has no such
  // message.
  override val isConsultantLastMessageSeen: Boolean?
    get() =
        chatMessagesFromCurrentInteraction
            .lastOrNull() { it.source == ChatMessageSource.Consultant || it.source == ChatMessageSource.ConsultantAttachment }?.isSeen()

  // Messages that are neither consultant nor client, such as system messages, do not make this
  // true.
  override fun hasReceivedOrSentAnyMessage(): Boolean =
      chatMessages.any { it.isSourceConsultant() || it.isSourceClient() }

  // The casts choose the overloads below. The download side goes to the receiving component and
  // the upload side goes to the sending component, so both must be attached for a full transfer
  // listener.
  override fun attachChatFilesListener(listener: ChatFileTransferListener) {
    Timber.v("${n_2.a(44522)}${listener}")
    attachChatFilesListener(listener as FileDownloadListener)
    attachChatFilesListener(listener as com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener)
  }

  // Detaching mirrors the attach order: the download side is removed from the receiving component
  // and the upload side from the sending component.
  override fun detachChatFilesListener(listener: ChatFileTransferListener) {
    Timber.v("${n_2.a(44536)}${listener}")
    detachChatFilesListener(listener as FileDownloadListener)
    detachChatFilesListener(listener as com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener)
  }

  override fun rearrangeDateSeparators() {
    // Separators are left untouched when the feature flag is off, or whenever the bzwbk feature
    // set is on, even if separators are enabled.
    if (dateSeparatorsEnabled.not() || bzwbkFeaturesEnabled) return
    chatReceivingComponent.rearrangeDateSeparators()
  }

  // The when covers both change types as an expression, so adding a ChangeType makes this code
  // fail to compile until a text key is chosen for it.
  override fun roomActiveAgentGuestChanged(partyChange: RoomActivePartiesChangedListener.ChangeType, partyData: PartyData?) {
    val chatMessageSource: ChatMessageSource = ChatMessageSource.SystemInformation
    val messageTextKey: ApplicationTextResourcesKey =
        when (partyChange) {
          RoomActivePartiesChangedListener.ChangeType.JOINED ->
            ApplicationTextResourcesKey.GuestAgentJoinsSystemMessage
          RoomActivePartiesChangedListener.ChangeType.LEFT ->
            ApplicationTextResourcesKey.GuestAgentLeftChatSystemMessage
        }
    // When the party data or its display name is null, a fixed string-table text is put into the
    // message in its place. The message always goes out as SystemInformation, through the sending
    // component.
    sendUserSystemMessage(chatMessageSource,
        textResourcesProvider.getText(messageTextKey, partyData?.displayName ?: n_2.a(44554)))
  }

  // The content is trimmed first, and then every literal match of the pattern is replaced.
  // quoteReplacement keeps any $ or \ in the replacement from being read as a group reference. The
  // log line that follows prints the original, untrimmed content.
  override fun sendUserChatMessage(content: String) {
    val textNoNewLineWindows: String =
        REGEX_NEWLINE_WINDOWS_FIX.matcher(content.trim()).replaceAll(Matcher.quoteReplacement(n_2.a(44556)))
    chatSendingComponent.sendUserChatMessage(textNoNewLineWindows)
    Timber.d(n_2.a(44558) + content)
  }

  override fun addChatHistory(historyMessages: List<ChatMessage>) =
      chatReceivingComponent.addChatHistory(historyMessages)

  // The members from here on forward unchanged. File downloads, link previews, surveys, consultant
  // messages and typing, history and new-action listeners go to the receiving component. File
  // uploads, sending-blocked, system-message and user-sending listeners go to the sending
  // component.
  override fun attachChatFilesListener(listener: FileDownloadListener) =
      chatReceivingComponent.attachChatFilesListener(listener)

  override fun attachChatLinkPreviewUpdatedListener(listener: ChatLinkPreviewUpdatedListener) =
      chatReceivingComponent.attachChatLinkPreviewUpdatedListener(listener)

  override fun attachChatFilesListener(listener: com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener) =
      chatSendingComponent.attachChatFilesListener(listener)

  override fun attachChatSendingBlockedListener(listener:
      ChatSendingComponent.ChatSendingBlockedListener) = chatSendingComponent.attachChatSendingBlockedListener(listener)

  override fun attachChatSurveyListener(listener: ChatSurveyListener) =
      chatReceivingComponent.attachChatSurveyListener(listener)

  override fun attachConsultantMessagesListener(listener: ConsultantMessagesListener) =
      chatReceivingComponent.attachConsultantMessagesListener(listener)

  override fun attachConsultantTypingListener(listener: ConsultantTypingListener) =
      chatReceivingComponent.attachConsultantTypingListener(listener)

  override fun attachHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) =
      chatReceivingComponent.attachHistoryUpdatedListener(listener)

  override fun attachNewActionInChatListener(listener: NewActionInChatListener) =
      chatReceivingComponent.attachNewActionInChatListener(listener)

  override fun attachSystemMessageListener(listener: SystemMessageListener) =
      chatSendingComponent.attachSystemMessageListener(listener)

  override fun attachUserMessageSendingListener(listener: UserMessageSendingListener) =
      chatSendingComponent.attachUserMessageSendingListener(listener)

  override fun cancelUserFileUploading(event: CustomerFileEvent) =
      chatSendingComponent.cancelUserFileUploading(event)

  override fun detachChatFilesListener(listener: FileDownloadListener) =
      chatReceivingComponent.detachChatFilesListener(listener)

  override fun detachChatLinkPreviewUpdatedListener(listener: ChatLinkPreviewUpdatedListener) =
      chatReceivingComponent.detachChatLinkPreviewUpdatedListener(listener)

  override fun detachChatFilesListener(listener: com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener) =
      chatSendingComponent.detachChatFilesListener(listener)

  override fun detachChatSendingBlockedListener(listener:
      ChatSendingComponent.ChatSendingBlockedListener) = chatSendingComponent.detachChatSendingBlockedListener(listener)

  override fun detachChatSurveyListener(listener: ChatSurveyListener) =
      chatReceivingComponent.detachChatSurveyListener(listener)

  override fun detachConsultantMessagesListener(listener: ConsultantMessagesListener) =
      chatReceivingComponent.detachConsultantMessagesListener(listener)

  override fun detachHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) =
      chatReceivingComponent.detachHistoryUpdatedListener(listener)

  override fun detachNewActionInChatListener(listener: NewActionInChatListener) =
      chatReceivingComponent.detachNewActionInChatListener(listener)

  override fun detachSystemMessageListener(listener: SystemMessageListener) =
      chatSendingComponent.detachSystemMessageListener(listener)

  override fun detachUserMessageSendingListener(listener: UserMessageSendingListener) =
      chatSendingComponent.detachUserMessageSendingListener(listener)

  override fun detachConsultantTypingListener(listener: ConsultantTypingListener) =
      chatReceivingComponent.detachConsultantTypingListener(listener)

  // The flag for messages delivered while in the background is kept by the receiving component;
  // this class only reads it through this call and sets it through
  // setMessagesDeliveredWhileBackground.
  override fun hasMessagesDeliveredWhileBackground(): Boolean =
      chatReceivingComponent.hasMessagesDeliveredWhileBackground()

  override fun notifyUserTextInput(input: String) =
      chatSendingComponent.notifyUserTextInput(input)

  override fun removeUserSystemMessage(systemChatMessageSource: ChatMessageSource) =
      chatSendingComponent.removeUserSystemMessage(systemChatMessageSource)

  override fun sendUserRichContent(content: RichContentElement) =
      chatSendingComponent.sendUserRichContent(content)

  // roomActiveAgentGuestChanged uses this path for guest agent join and leave notices.
  override fun sendUserSystemMessage(systemChatMessageSource: ChatMessageSource, content: String) =
      chatSendingComponent.sendUserSystemMessage(systemChatMessageSource, content)

  override fun sendUserTypingStatus(typing: Boolean) =
      chatSendingComponent.sendUserTypingStatus(typing)

  override fun setMessagesDeliveredWhileBackground() =
      chatReceivingComponent.setMessagesDeliveredWhileBackground()

  override fun startUserFileUploading(event: CustomerFileEvent) =
      chatSendingComponent.startUserFileUploading(event)

  init {
    Timber.d(n_2.a(44519))
    // Registration happens during construction, so guest agent changes are handled for as long as
    // this singleton lives.
    conferenceComponent.attachRoomActivePartiesChangeListener(this)
  }
}
