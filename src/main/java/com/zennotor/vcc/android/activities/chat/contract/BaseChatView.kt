/*
 * Provides the base for chat panels. While attached to a window, the view registers itself with
 * chatComponent for seven kinds of chat events, and it removes itself on detach. Most incoming
 * events (new messages, typing, surveys, history, delivery) end in scrollToBottom, which scrolls
 * to the last item and marks every message as seen. Scrolling near the top starts a history
 * download, and a flag keeps these downloads from overlapping. setVisibility binds or unbinds the
 * adapter's list updates and notifies the visibility listeners. Subclasses supply the component,
 * adapter, recycler and layout manager.
 */
package com.zennotor.vcc.android.activities.chat.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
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
import com.zennotor.vcc.android.view.chat.BaseChatAdapter

import n.n_2

abstract class BaseChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), ChatView,
    ChatFileTransferListener,
    ChatHistoryUpdatedListener,
    ChatSurveyListener,
    ConsultantMessagesListener,
    ConsultantTypingListener,
    UserMessageSendingListener,
    SystemMessageListener {

    abstract val chatComponent: ChatComponent
    abstract val chatAdapter: BaseChatAdapter
    abstract val chatRecycler: RecyclerView
    abstract val chatLayoutManager: LinearLayoutManager

    /**
     * This is true from the start of a history request until its success or error callback. While
     * it is true, the scroll listener starts no new request.
     */
    private var requestingNewChatMsgs: Boolean = false
    /**
     * Set to true after a history request returns an empty list, and set back to false by a
     * non-empty one.
     */
    private var noMoreHistoryToDownload: Boolean = false

    private val viewVisibilityListeners: MutableList<ChatViewVisibilityListener> = ArrayList()

    // Requests older chat history once the list is scrolled near its top
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            // This runs on every scroll event while position 0 or 1 is the first visible item, for
            // example after scrolling up to the second message. findFirstVisibleItemPosition
            // returns -1 when nothing is laid out, which also passes this check.
            if (chatLayoutManager.findFirstVisibleItemPosition() < 2) {
                if (!requestingNewChatMsgs) {
                    requestChatHistory()
                }
            }
        }
    }

    /**
     * Called from onAttachedToWindow. detachChatListeners must remove exactly these seven, or
     * chatComponent keeps a reference to the detached view.
     */
    private fun addChatListeners() {
        chatComponent.attachChatFilesListener(this)
        chatComponent.attachChatSurveyListener(this)
        chatComponent.attachHistoryUpdatedListener(this)
        chatComponent.attachConsultantMessagesListener(this)
        chatComponent.attachConsultantTypingListener(this)
        chatComponent.attachUserMessageSendingListener(this)
        chatComponent.attachSystemMessageListener(this)
    }

    private fun detachChatListeners() {
        chatComponent.detachChatFilesListener(this)
        chatComponent.detachChatSurveyListener(this)
        chatComponent.detachHistoryUpdatedListener(this)
        chatComponent.detachConsultantMessagesListener(this)
        chatComponent.detachConsultantTypingListener(this)
        chatComponent.detachUserMessageSendingListener(this)
        chatComponent.detachSystemMessageListener(this)
    }

    fun addVisibilityChangedListener(listener: ChatViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    /**
     * The flag is cleared on both success and error, so a failed request does not block later
     * scroll-triggered requests. Errors are only logged.
     */
    open fun downloadHistory() {
        requestingNewChatMsgs = true
        chatComponent.getChatHistory()
            .subscribe({
                requestingNewChatMsgs = false
                noMoreHistoryToDownload = it.isEmpty()
            }, {
                Timber.e(it, n_2.a(48911))
                requestingNewChatMsgs = false
            })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addChatListeners()
    }

    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        // The scroll is posted here and scrollToBottom posts again, so it runs two turns later on
        // the UI thread's message queue.
        post {
            scrollToBottom()
        }
    }

    override fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean) {
        post {
            if (typing) {
                // The list follows the typing indicator only when the user is near the end. With
                // 10 items, the last fully visible position must be 7 or higher; if the user has
                // scrolled further up, the list stays where it is. A typing value of false never
                // scrolls.
                if (chatLayoutManager.findLastCompletelyVisibleItemPosition() >= chatAdapter.itemCount - 3) {
                    scrollToBottom()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachChatListeners()
    }

    override fun onHistoryUpdated() {
        scrollToBottom()
    }

    override fun onSurveyAddedToChat(message: SurveyChatMessage) {
        scrollToBottom()
    }

    override fun onSurveyChatMessageRemoved(message: SurveyChatMessage) {
        // Uses the interface's default body instead of scrolling.
        super<ChatSurveyListener>.onSurveyChatMessageRemoved(message)
    }

    override fun onSystemMessageAdded(message: ChatMessage) {
        post {
            // The list scrolls only when this message is the last item. indexOf returns -1 for a
            // message it cannot find, and that matches only when the adapter has 0 items.
            if (chatAdapter.messages.indexOf(message) == chatAdapter.itemCount - 1) {
                scrollToBottom()
            }
        }
    }

    override fun onUserChatMessageDeliveredToAgent(lastMessageExternalId: String) {
        scrollToBottom()
    }

    override fun onUserMessageAddedToQueue(chatMessage: ChatMessage) {
        post {
            scrollToBottom()
        }
    }

    override fun onUserMessageReceivedByTheServer(chatMessage: ChatMessage) {
        scrollToBottom()
    }

    @CallSuper
    open fun onViewHidden() {
        // A subclass returns false here while chatAdapter cannot be used yet, and then unbinding
        // is skipped.
        if (isChatAdapterInitialized()) {
            chatAdapter.unbindChatListChanges()
        }
        viewVisibilityListeners.forEach { it.onChatHidden() }
        Timber.d(n_2.a(28706))
        // Hiding the panel also closes the soft keyboard.
        this.hideSoftKeyboard()
    }

    @CallSuper
    open fun onViewVisible() {
        Timber.d(n_2.a(28707))
        if (isChatAdapterInitialized()) {
            chatAdapter.bindChatListChanges()
        }
        // Listeners are told only after the adapter has been rebound to list changes.
        viewVisibilityListeners.forEach { it.onChatVisible() }
    }

    fun removeVisibilityChangedListener(listener: ChatViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    open fun requestChatHistory() {
        downloadHistory()
    }

    /**
     * The target is clamped to 0, so an empty list gives position 0 instead of -1. Every message
     * is marked as seen at the same moment, whether or not it has scrolled into view.
     */
    override fun scrollToBottom() {
        post {
            chatRecycler.smoothScrollToPosition(maxOf(0, chatAdapter.itemCount - 1))
            chatAdapter.messages.forEach { it.isSeen = true }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        Timber.d(n_2.a(28709) + visibility)

        // The same rule as the audio panel applies: any value other than VISIBLE counts as hidden,
        // and the callbacks run on every call.
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * The file transfer, system message removal and survey sent callbacks below do nothing here;
     * subclasses may override them.
     */
    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {
    }

    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
    }

    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
    }

    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
    }

    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
    }

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
    }

    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
    }

    override fun onSystemMessageRemoved(chatMessage: ChatMessage?) {
    }

    override fun onSurveyChatMessageSent(message: SurveyChatMessage) {
    }

    /**
     * The default is true. An override that returns false makes onViewVisible and onViewHidden
     * skip the adapter.
     */
    open fun isChatAdapterInitialized(): Boolean = true

    interface ChatViewVisibilityListener {
        fun onChatVisible()
        fun onChatHidden()
    }

    companion object {
        const val LAST_VISIBLE_ITEM_FOR_IS_TYPING = 0
    }
}
