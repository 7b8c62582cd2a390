package com.zennotor.vcc.android.view.chat.recycler

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList

import java.util.concurrent.TimeUnit

import StringResources.StringTable

class RecyclerViewReadMessageDetector(
    private val chatMessagesList : ChatMessagesList,
    private val chatRecyclerView : RecyclerView,
    private val readMessageListener: ReadMessageListener
) : RecyclerView.OnScrollListener(), RecyclerView.OnChildAttachStateChangeListener {

    private var topPositionOfRecyclerView = 0
    private var unreadMessagesSeparatorPosition = 0

    private val childAttachedSubject = PublishSubject.create<ChildAttached>()
    private var detectorIsActive = true
    private val layoutManager: LinearLayoutManager
    private val visibilityDisposable: Disposable

    companion object {
        private const val VISIBLE_CHILDREN_ATTACHED_DEBOUNCE: Long = 500L
        //minimum percent of visibility after which readListener should inform about readMessage
        private const val PERCENT_OF_VIEW_VISIBILITY: Int = 50
    }

    init {
        setupRecyclerView()
        layoutManager = chatRecyclerView.layoutManager as LinearLayoutManager
        visibilityDisposable = childAttachedSubject.debounce(VISIBLE_CHILDREN_ATTACHED_DEBOUNCE, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(isDesiredViewVisible()){
                    clear()
                } else {
                    chatRecyclerView.removeOnChildAttachStateChangeListener(this)
                    chatRecyclerView.addOnScrollListener(this)
                    readMessageListener.onLastReadMessageVisible(false)
                }
            },{ Timber.w(it) })
    }

    private fun isDesiredViewVisible() =
        layoutManager.findViewByPosition(unreadMessagesSeparatorPosition)?.let { view: View ->
            layoutManager.findContainingItemView(view)?.let {
                if(layoutManager.isViewPartiallyVisible(it, true, false)) {
                    viewIsVisibleEnough(view).also {
                        Timber.d(StringTable.get(13185) + it)
                    }
                }
                else false
            }
        } ?: false

    private fun setupRecyclerView() {
        chatRecyclerView.addOnChildAttachStateChangeListener(this)
        chatRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val location = Rect()
                    chatRecyclerView.getGlobalVisibleRect(location)
                    topPositionOfRecyclerView = location.top
                    chatRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun viewIsVisibleEnough(view: View): Boolean {
        if(topPositionOfRecyclerView != 0 && view.height != 0) {
            val location = Rect()
            val dummyRect = Rect()

            view.getGlobalVisibleRect(location)
            view.getLocalVisibleRect(dummyRect)
            if (100 * (location.bottom - topPositionOfRecyclerView) / view.height > PERCENT_OF_VIEW_VISIBILITY)
                return true
        }

        return false
    }

    fun checkUnreadMessagesSeparator() {
        val index =
            chatMessagesList.listIterator(chatMessagesList.size)
                .run {
                    var index = -1
                    while(hasPrevious()) {
                        if (previous().source == ChatMessageSource.UnreadMessages) {
                            index = nextIndex()
                            break
                        }
                    }
                    return@run index
                }

        if(index == -1)
            finish()
        else unreadMessagesSeparatorPosition = index
    }

    fun clear(){
        Timber.d(StringTable.get(13186))
        detectorIsActive = false
        chatRecyclerView.removeOnChildAttachStateChangeListener(this)
        chatRecyclerView.removeOnScrollListener(this)
        visibilityDisposable.dispose()
    }

    fun finish() {
        if(detectorIsActive) {
            Timber.d(StringTable.get(13187))
            clear()
            readMessageListener.onLastReadMessageAppear()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        layoutManager.findViewByPosition(unreadMessagesSeparatorPosition)?.let {
            if (layoutManager.findContainingItemView(it)?.let {
                    layoutManager.isViewPartiallyVisible(it, false, true)
                } == true && viewIsVisibleEnough(it)) {
                readMessageListener.onLastReadMessageAppear()
                clear()
            }
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        childAttachedSubject.onNext(ChildAttached)
    }

    override fun onChildViewDetachedFromWindow(view: View){}

    object ChildAttached

    interface ReadMessageListener {
        fun onLastReadMessageAppear()
        fun onLastReadMessageVisible(isVisible: Boolean)
    }
}
