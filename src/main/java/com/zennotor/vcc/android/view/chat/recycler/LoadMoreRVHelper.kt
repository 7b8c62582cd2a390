package com.zennotor.vcc.android.view.chat.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * This class implements logic for "load more" functionality.
 * Class is constructed and used in module which needs this functionality.
 */
internal class LoadMoreRVHelper(
    val recyclerView: RecyclerView,
    private val loadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var isLocked = false

    init {
        recyclerView.addOnScrollListener(this)
    }

    private val areFirstViewsVisible: Boolean
        get() {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            return layoutManager.findFirstVisibleItemPosition() < 2
        }

    private val isRecyclerScrollable: Boolean
        get() {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val adapter = recyclerView.adapter
            return !(layoutManager == null ||
                    adapter == null ||
                    layoutManager.findLastCompletelyVisibleItemPosition() >= adapter.itemCount - 1)
        }

    fun lock() {
        isLocked = true
    }

    /**
     * Method calls loadMore logic if user is swiped to the top and not already fetching data.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (areFirstViewsVisible && isRecyclerScrollable && !isLocked) {
            lock()
            loadMore()
        }
    }

    fun unlock() {
        isLocked = false
    }
}
