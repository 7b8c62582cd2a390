/*
 * Base chat screen that joins a RecyclerView of messages to a ChatPresenter; subclasses supply the
 * presenter, recycler, adapter and layout manager. Showing the view binds the adapter to its
 * message list and hiding it unbinds. render locks the history loader while a request is pending.
 * The scroll listener reports to the presenter when the last rows leave or come back on screen,
 * and calls allMessagesRead once the newest consultant message is fully visible. It is built in
 * init but never added to chatRecycler here.
 */
package com.zennotor.vcc.android.view.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter
import com.zennotor.vcc.android.view.chat.recycler.LoadMoreRVHelper
import com.zennotor.vcc.android.view.chat.recycler.RecyclerViewReadMessageDetector
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

import kotlin.math.max

import n.n_2

abstract class BaseChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ChatView {

    abstract val presenter: ChatPresenter
    /**
     * Lazy, so chatRecycler is read only on first use, after subclass properties are set; the
     * helper asks the presenter for chat history.
     */
    private val loadMoreRVHelper: LoadMoreRVHelper by lazy { LoadMoreRVHelper(chatRecycler, { presenter.requestChatHistory() }) }
    /**
     * True once isLastListItemsInvisible(true) has been sent, so each crossing is reported once
     * rather than on every scroll event.
     */
    private var isCrossed = false
    abstract val chatRecycler: RecyclerView
    /**
     * Must be assigned before lastReadMessagePosition or newMessageReceived runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvChildDetector: RecyclerViewReadMessageDetector
    abstract val chatAdapter: BaseChatAdapter
    abstract val chatLayoutManager: LinearLayoutManager
    val scrollListener: RecyclerView.OnScrollListener

    /**
     * True when at least three rows after the last visible one are off screen: with 20 items, last
     * visible position 16 gives 16 <= 16, true, while 17 gives false.
     */
    private fun isOffsetCrossed(offset: Int = 0): Boolean =
            chatLayoutManager.findLastVisibleItemPosition() <= chatRecycler.adapter!!.itemCount - 4 - offset

    init {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // At the bottom the flag is cleared without telling the presenter.
                if (!chatRecycler.canScrollVertically(1)) isCrossed = false
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val offsetCrossed = isOffsetCrossed()
                if (offsetCrossed && !isCrossed) {
                    presenter.isLastListItemsInvisible(true)
                    isCrossed = true
                } else if (!offsetCrossed && isCrossed) {
                    presenter.isLastListItemsInvisible(false)
                    isCrossed = false
                }

                checkVisibilityOfLastMessage()
            }

            private fun checkVisibilityOfLastMessage() {
                // check visibility of last message from consultant
                val visibleLastConsultantMsgPosition = chatAdapter.messages.indexOfLast { it.isSourceConsultant }
                val view = chatLayoutManager.findViewByPosition(visibleLastConsultantMsgPosition)
                val visibleItemView: View? = view?.run { chatLayoutManager.findContainingItemView(this) }

                // completelyVisible is true and acceptEndPointInclusion is false, so
                // allMessagesRead runs only when the whole row is on screen.
                visibleItemView?.takeIf { chatLayoutManager.isViewPartiallyVisible(it, true, false) }
                        ?.let { allMessagesRead() }
            }
        }
    }

    open fun allMessagesRead() {}

    override fun isLastMessage(message: ChatMessage): Boolean = chatAdapter.messages.indexOf(message) == chatAdapter.itemCount - 1

    override fun isLastMessageVisible(): Boolean = chatLayoutManager.findLastCompletelyVisibleItemPosition() == chatAdapter.itemCount - 1


    override fun lastReadMessagePosition(position: Int) {
        rvChildDetector.checkUnreadMessagesSeparator()
    }

    override fun newMessageReceived() {
        // Posted to the view's message queue, so the scroll and the detector finish run after the
        // current call returns.
        post {
            scrollToBottom()
            rvChildDetector.finish()
        }
    }

    override fun onAvatarChanged(avatarData: AvatarData?) {
        chatAdapter.notifyDataSetChanged()
    }

    @CallSuper
    open fun onViewHidden() {
        Timber.d(n_2.a(15402))
        chatAdapter.unbindChatListChanges()
    }

    @CallSuper
    open fun onViewVisible() {
        Timber.d(n_2.a(15403))
        chatAdapter.bindChatListChanges()
    }

    fun openUrl(url: String, onActionCallback: () -> Unit = {}) {
        val uri: Uri = Uri.parse(url)
        // The callback runs only if startActivity succeeds; when no activity handles the URI the
        // exception is caught and nothing else happens.
        val intent = Intent(n_2.a(15406), uri)
        try {
            context.startActivity(intent)
            onActionCallback()
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun scrollToBottom() {
        post {
            // max keeps the target at 0 for an empty list; every message is marked seen when the
            // scroll starts, not when it ends.
            chatRecycler.smoothScrollToPosition(max(0, chatAdapter.itemCount - 1))
            chatAdapter.messages.forEach { it.isSeen = true }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(n_2.a(15409) + visibility)
        // INVISIBLE and GONE both unbind, so list updates stop reaching the adapter while the view
        // is hidden.
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    @CallSuper
    override fun render(viewState: BaseChatViewState) {
        if (viewState.requestingNewChatMsgs) {
            loadMoreRVHelper.lock()
        } else {
            loadMoreRVHelper.unlock()
        }
    }

    companion object {
        const val BOTTOM_DIRECTION = 0
        const val CHAT_MESSAGE_INPUT_TYPE = 0
        const val DISCLAIMER_MAX_LINES = 0
        const val LAST_VISIBLE_ITEM_FOR_IS_TYPING = 0
        const val SCROLL_ITEMS = 0
    }
}
