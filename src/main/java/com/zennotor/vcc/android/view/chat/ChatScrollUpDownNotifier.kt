/*
 * Scroll listener that calls onScrollUp when the last visible row moves at least three rows above
 * the end of the list, and onScrollDown when it comes back, once per crossing. start and stop add
 * it to and remove it from the recycler.
 */
package com.zennotor.vcc.android.view.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChatScrollUpDownNotifier(private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    interface OnRecyclerViewOffsetListener {
        fun onScrollUp()
        fun onScrollDown()
    }

    /**
     * Cast at construction, so the recycler must already have a LinearLayoutManager set.
     */
    private val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

    private var isCrossed = false
    private var recyclerViewState: Int = 0
    var scrollListener: OnRecyclerViewOffsetListener? = null

    /**
     * Example: with 10 items, last visible position 6 gives 6 <= 6, crossed, while position 7 is
     * not. The adapter must be set whenever scrolling happens.
     */
    fun isOffsetCrossed(offset: Int = 0): Boolean =
            layoutManager.findLastVisibleItemPosition() <= recyclerView.adapter!!.itemCount - 4 - offset

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        recyclerViewState = newState
        if (!this.recyclerView.canScrollVertically(1)) {
            isCrossed = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val offsetCrossed = isOffsetCrossed()
        if (offsetCrossed && !isCrossed) {
            scrollListener?.onScrollUp()
            isCrossed = true
        } else if (!offsetCrossed && isCrossed) {
            scrollListener?.onScrollDown()
            isCrossed = false
        }
    }

    fun start() {
        recyclerView.addOnScrollListener(this)
    }

    fun stop() {
        recyclerView.removeOnScrollListener(this)
    }

    companion object {
        const val BOTTOM_DIRECTION = 0
        const val SCROLL_ITEMS = 0
    }
}
