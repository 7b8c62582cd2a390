/*
 * Keeps the shared ChatMessagesList filled with older chat history, fetched in pages from the
 * customer chat service, with the plain chat service's recent messages used when a paged request
 * fails. Every fetch goes through updateChatMessages, which maps the items, marks them seen and
 * drops duplicate welcome messages. It then adds file previews, avatars and link previews in
 * parallel while keeping message order, adds date separators, and appends the result to the list
 * on the main thread. historyFetchPreviousMessageCount is shared between calls and holds the size
 * of the last page; once it is zero, further additional-history and fallback requests are skipped.
 */
package com.zennotor.vcc.android.components.chat.history

import android.annotation.SuppressLint
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.list.chatMessageEquality
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import n.n_2
import java.util.Date

/**
 * Being a singleton, one instance shares the listener list and the page-size counter across every
 * caller.
 */
@Singleton
class LivebankChatHistory @Inject constructor( private val chatService: IChatService, private val chatMessages: ChatMessagesList, private val chatMessageMapper: ChatMessageMapper, private val filesManager: FilesManager, private val chatPreviewFileRepository: ChatPreviewFileRepository, private val linkPreviewRepository: ChatLinkPreviewRepository, private val linkFinder: LinkFinder,
                                                private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider, private val textResourcesProvider: ITextResourcesProvider, private val customerChatServices: ICustomerChatService, @Named("isDateSeparatorEnabled") private val dateSeparatorsEnabled: Boolean, private val timeProvider: ITimeProvider, private val avatarProvider: AvatarProvider)
: ChatHistoryRepository {

    /**
     * Notified only from fetchMessageUntilMessageFound, never by the initial or additional history
     * paths.
     */
    private val chatHistoryUpdatedListeners: MutableList<ChatHistoryUpdatedListener> = ArrayList()
    /**
     * Starts at Int.MAX_VALUE so the first additional fetch and the legacy fallback are allowed
     * before any page has arrived. After that it is the raw item count of the last response, so
     * one empty page sets it to 0.
     */
    private var historyFetchPreviousMessageCount: Int = Int.MAX_VALUE

    companion object {
        private const val INITIAL_HISTORY_ADD_COUNT: Int = 0

        init {
            n_2.a(LivebankChatHistory::class.java, 2266)
        }
    }

    override fun attachChatHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) {
        chatHistoryUpdatedListeners.add(listener)
    }

    override fun clearHistory() {
        chatMessages.clearHistory()
        // The unread-messages separator is removed by its source in addition to clearing the list.
        chatMessages.removeMessage(ChatMessageSource.UnreadMessages, true)
    }

    override fun detachChatHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) {
        chatHistoryUpdatedListeners.remove(listener)
    }

    /**
     * Requests a page anchored at the time of the first participant message. It returns an empty
     * list without any request when the last page was empty, no participant message exists, or
     * continuous chat is off.
     */
    override fun getAdditionalChatHistory(): Single<List<ChatMessage>> {
        Timber.d(n_2.a(23243))
        return when {
            historyFetchPreviousMessageCount == 0
                    || getFirstParticipantMessage() == null
                    || !clientApplicationConfigurationProvider.isContinuousChatEnabled -> {
                Timber.i(n_2.a(23250))
                Single.just(emptyList())
            }
            else -> try {
                Timber.d("${n_2.a(23245)}${getFirstParticipantMessage()!!.time}${n_2.a(23246)}${chatMessages.last().time}")
                getChatHistory(clientApplicationConfigurationProvider.messageCountDownloadOnStartup,
                        getFirstParticipantMessage()!!.time)
                        .onErrorResumeNext(getChatHistoryLegacy())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .compose { updateChatMessages(it) }
            } catch (e: NoSuchElementException) {
                // Only errors thrown while building the chain land here, such as last() on an
                // empty list. Request failures travel inside the Single instead.
                Timber.i(n_2.a(23249))
                Single.just(emptyList())
            }
        }


    }

    override fun getInitialChatHistory(): Single<List<ChatMessage>> {
        return when {
            clientApplicationConfigurationProvider.isContinuousChatEnabled -> getUnreadMessagesCount()
                    .compose(object : InitialChatHistoryTransformer() {
                        override fun getChatHistory(unreadMessagesCount: Int): Single<GetRecentChatMessagesResponse> {
                            /* minimum should be count of unread messages + 1 */
                            val messageCount = Math.max(unreadMessagesCount + 1,
                                    clientApplicationConfigurationProvider.messageCountDownloadOnStartup)
                            // The anchor is one year after now, later than any message stamped
                            // with the current clock.
                            return this@LivebankChatHistory.getChatHistory(messageCount, getDateInAdvance())
                        }

                        override fun getLegacyChatHistory(): Single<GetRecentChatMessagesResponse> {
                            return this@LivebankChatHistory.getChatHistoryLegacy()
                        }

                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .flatMap { cp -> Single.just(cp.response).compose { updateChatMessages(it, cp.unreadMessagesCount) } }
            else -> Single.just(emptyList())
        }
    }

    /**
     * If there is no participant message, lastKnownMessage is null, so paging continues until an
     * empty page arrives.
     */
    override fun getMissingMessagesIfFound(): Single<List<ChatMessage>> {
        return fetchMessageUntilMessageFound(getLastParticipantMessage(), getDateInAdvance(), emptyList())
    }

    /* runs the per-message singles eagerly on io and collects their results in the original order */
    private fun flatMapEager(single: Single<List<ChatMessage>>,
                             eagerSingle: (ChatMessage) -> Single<ChatMessage>): Single<List<ChatMessage>> {
        // concatArrayEager subscribes to every inner Single at once but emits in source order, so
        // the list keeps its order. One failing inner Single fails the whole list, and an empty
        // list yields an empty list.
        return single.flatMap { list ->
            list.map { eagerSingle(it).subscribeOn(Schedulers.io()) }
                    .let {
                        Single.concatArrayEager(*it.toTypedArray()).toList()
                    }
        }
    }


    private fun getChatHistory(messageCount: Int, from: Date): Single<GetRecentChatMessagesResponse> {
        // When continuous chat is off, the error sends callers that use onErrorResumeNext to the
        // legacy path, which then returns an empty response.
        return if (clientApplicationConfigurationProvider.isContinuousChatEnabled)
            getCustomerHistoryMessages(messageCount, from)
        else
            Single.error(Exception(n_2.a(23225)))
    }

    @SuppressLint("CheckResult")
    private fun getChatHistoryLegacy(): Single<GetRecentChatMessagesResponse> {
        // The fallback is unpaged and is used only while the last page was non-empty. Otherwise it
        // returns an empty response, which updateChatMessages turns into an empty list and a
        // counter of 0.
        return if (historyFetchPreviousMessageCount > 0
                && clientApplicationConfigurationProvider.isContinuousChatEnabled)
            Single.create { emitter ->
                chatService.getRecentChatMessages(
                        { response -> emitter.onSuccess(response) },
                        { error -> emitter.onError(error) })
            }
        else GetRecentChatMessagesResponse()
                .apply { chatHistoryItems = arrayOf() }.let { Single.just(it) }
    }

    private fun getCustomerHistoryMessages(messageCount: Int, from: Date): Single<GetRecentChatMessagesResponse> {
        return GetRecentChatMessagesRequest().apply {
            pageSize = messageCount
            this.from = from
        }.run {
            // Single.create runs on each subscription, so every subscribe sends a new request.
            Single.create { emitter ->
                customerChatServices.getRecentChatMessages(this,
                        { response -> emitter.onSuccess(response) },
                        { error -> emitter.onError(error) })
            }
        }
    }

    private fun getDateInAdvance() = Date(timeProvider.timeInMillis + timeProvider.yearInMillis)

    private fun getFirstParticipantMessage(): ChatMessage? = chatMessages.firstOrNull { isParticipant(it) }

    private fun getLastParticipantMessage(): ChatMessage? = chatMessages.lastOrNull { isParticipant(it) }

    private fun getLinkImagePreview(chatMessage: ChatMessage): Single<ChatMessage> {
        val messageText = chatMessage.text
        return if (linkFinder.hasLink(messageText)) {
            // Only the first link found in the text is previewed, and linkUrl is set on the
            // message itself.
            chatMessage.linkUrl = linkFinder.findLinksInText(messageText).second.first()
            linkPreviewRepository.getLinkPreview(chatMessage)
                    .toSingle()
                    .doOnError {
                        Timber.e("${n_2.a(48696)}${chatMessage.linkUrl}")
                    }
                    .onErrorReturnItem(chatMessage)
        } else Single.just(chatMessage)
    }

    private fun getUnreadMessagesCount(): Single<Int> {
        return Single.create { emitter ->
            customerChatServices.getUnreadMessagesCount(
                    { response -> emitter.onSuccess(response.unreadMessagesCount) },
                    { error -> emitter.onError(error) })
        }
    }

    /* keeps fetching older pages until the last known message shows up or an empty page comes back */
    private fun fetchMessageUntilMessageFound(lastKnownMessage: ChatMessage?, lastMessageDate: Date,
                                              messages: List<ChatMessage>): Single<List<ChatMessage>> {
        Timber.d(n_2.a(23222) + lastKnownMessage)
        return getChatHistory(clientApplicationConfigurationProvider.messageCountDownloadOnStartup,
                lastMessageDate)
                .compose { updateChatMessages(it) }
                .flatMap {
                    // Paging stops when the page contains the last known message by
                    // chatMessageEquality, or when the page is empty.
                    if (it.any { lastKnownMessage?.let { localMessage -> chatMessageEquality(localMessage, it) } == true }
                            || it.isEmpty()) {
                        Single.just<List<ChatMessage>>(messages + it)
                    } else {
                        // The next page is anchored at the time of this page's last element, and
                        // results accumulate. For example, with pages of 20 and a match in the
                        // third page, 60 messages are returned. Each page has already been
                        // appended to chatMessages by updateChatMessages.
                        fetchMessageUntilMessageFound(lastKnownMessage, it.last().time, messages + it)
                    }
                }
                .doOnSuccess {
                    // Each recursion level adds its own doOnSuccess, and every level emits the
                    // same final list. A match in the third page therefore notifies listeners
                    // three times.
                    if (it.isNotEmpty()) {
                        chatHistoryUpdatedListeners.forEach {
                            it.onHistoryUpdated()
                        }
                    }
                }
    }

    private fun parseHistory(recentChatMessagesResponse: GetRecentChatMessagesResponse): List<ChatMessage> {
        val chatHistoryItems = recentChatMessagesResponse.chatHistoryItems
        val chatMessages = chatMessageMapper.mapToChatMessages(chatHistoryItems)
        // History items count as already seen. Only messages with file content are passed to
        // filesManager, but all mapped messages are returned.
        chatMessages.forEach { it.setSeen(true) }
        val messagesWithFiles = chatMessages.filter { it.hasFileContent() }
        filesManager.parseHistoryMessages(messagesWithFiles)
        return chatMessages
    }

    private fun putUnreadMessagesSeparator(unreadMessagesCount: Int) {
        val lastConsultantMessageIndex = chatMessages.indexOfLast { it.isSourceConsultant }
        if (unreadMessagesCount > 0 && lastConsultantMessageIndex != -1) {
            // Counts list positions, not consultant messages. Example: last consultant index 28
            // and 3 unread give position 26, so the separator precedes indexes 26 to 28. An index
            // of 2 with 5 unread gives -2, and nothing is inserted.
            val separatorPosition = lastConsultantMessageIndex - unreadMessagesCount + 1
            val unreadMessagesSeparator = ChatMessage(Date(), ChatMessageSource.UnreadMessages,
                    unreadMessagesCount.toString())
            Timber.d("${n_2.a(23235)}$unreadMessagesCount${n_2.a(23236)}$separatorPosition${n_2.a(23237)}".plus(n_2.a(23238))
                    .plus(lastConsultantMessageIndex).plus(n_2.a(23239)).plus(chatMessages.size))
            if (separatorPosition >= 0) {
                chatMessages.insertAtPosition(unreadMessagesSeparator, separatorPosition)
            }
        }
    }

    private fun filterWelcomeMessageIfNeeded(hasWelcomeMessage: Boolean, chatMessage: ChatMessage): Boolean {
        // Keeps the message unless the list already has a welcome message and this one is a
        // welcome message too.
        return !(hasWelcomeMessage && chatMessage.isWelcomeMessage())
    }

    private fun hasWelcomeMessage(): Boolean = chatMessages.any { it.isWelcomeMessage() }

    private fun isParticipant(chatMessage: ChatMessage): Boolean {
        // Separators and other non-participant entries are excluded, so they never serve as paging
        // anchors.
        return when (chatMessage.source) {
            ChatMessageSource.Customer,
            ChatMessageSource.Consultant,
            ChatMessageSource.Guest,
            ChatMessageSource.QuickMessage -> true

            else -> false
        }
    }

    private fun updateChatMessages(
            response: Single<GetRecentChatMessagesResponse>,
            unreadMessagesCount: Int = 0): Single<List<ChatMessage>> {
        return response
                .map {
                    // Recorded from the raw item count before welcome filtering, so a page made
                    // only of welcome messages still counts as non-empty.
                    historyFetchPreviousMessageCount = it.chatHistoryItems.size
                    parseHistory(it)
                            .filter { filterWelcomeMessageIfNeeded(hasWelcomeMessage(), it) }
                }.let {
                    flatMapEager(it) { chatPreviewFileRepository.downloadHistoryFilePreview(it) }
                }
                .let {

                    flatMapEager(it) { avatarProvider.downloadHistoricalAvatar(it) }
                }
                .let {
                    flatMapEager(it) {
                        // Link previews are fetched only when enabled in configuration and the
                        // message has text.
                        if (clientApplicationConfigurationProvider.isHyperLinkWithImageEnabled && it.text != null)
                            getLinkImagePreview(it).subscribeOn(Schedulers.io())
                        else Single.just(it)
                    }
                }
                .map {
                    if (it.isNotEmpty() && dateSeparatorsEnabled)
                        // addHistoricalDateSeparators returns the list that is then added,
                        // separators included.
                        chatMessages.addHistoricalDateSeparators(it)
                    else it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess {
                    // doAfterSuccess runs after the subscriber has received the list, so
                    // downstream code sees the page before it is in chatMessages. The separator
                    // needs the messages in place first.
                    chatMessages.addHistoricalMessages(it)
                    putUnreadMessagesSeparator(unreadMessagesCount)
                }
    }

}
