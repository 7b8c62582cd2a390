/*
 * Passes changes in a ChatMessagesList to RecyclerView as notify calls. The adapter registers
 * itself as the list's update listener in bindChatListChanges and stops listening in
 * unbindChatListChanges, and BaseChatView makes these calls when its visibility changes.
 * Single-item inserts, changes, moves and removals also rebind the rows directly before and after;
 * range inserts and full resets do not.
 */
package com.zennotor.vcc.android.view.chat

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList

abstract class BaseChatAdapter(val messages: ChatMessagesList,
                               open var itemClickedListener: ((ChatMessage) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMessagesList.ListUpdateListener {
    fun bindChatListChanges() {
        messages.attachListUpdateListener(this)
    }

    open fun notifyAvatarChanged() {
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onDataSetChanged() {
        notifyDataSetChanged()
    }

    override fun onItemAdded(position: Int) {
        notifyNeighbours(position)
        notifyItemInserted(position)
    }

    // refreshes the items directly before and after the given position
    private fun notifyNeighbours(position: Int) {
        val prevIndex = position - 1
        // Example: with 5 messages, position 4 gives no next index and position 0 gives prevIndex
        // -1, so only rows that exist are refreshed.
        val nextIndex = if (messages.size - 1 > position) position + 1 else -1

        if (prevIndex >= 0) {
            notifyItemChanged(prevIndex)
        }
        if (nextIndex >= 0) {
            notifyItemChanged(nextIndex)
        }
    }

    override fun onItemChanged(position: Int) {
        notifyNeighbours(position)
        notifyItemChanged(position)
    }

    override fun onItemMoved(oldPosition: Int, newPosition: Int) {
        // Neighbours are taken around the new position, and the moved row itself is rebound after
        // the move.
        notifyNeighbours(newPosition)
        notifyItemMoved(oldPosition, newPosition)
        notifyItemChanged(newPosition)
    }

    override fun onItemRangeInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    override fun onItemRemoved(position: Int) {
        notifyNeighbours(position)
        notifyItemRemoved(position)
    }

    fun unbindChatListChanges() {
        messages.detachListUpdateListener(this)
    }
}
