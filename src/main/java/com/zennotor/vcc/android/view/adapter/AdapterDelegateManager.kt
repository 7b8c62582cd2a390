/*
 * Routes RecyclerView adapter calls to registered delegates. Each delegate's view type is the map
 * size when it was added, so the first gets 0, the second 1, and so on. getViewType asks the
 * delegates in insertion order and the first one that accepts the item position wins, so
 * registration order decides overlaps.
 */
package com.zennotor.vcc.android.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import strings.StringTable

class AdapterDelegateManager<T> {
    // View type of a delegate is its insertion index
    @JvmField
    val delegates = LinkedHashMap<Int, AdapterDelegate<T>>()

    fun addDelegate(delegate: AdapterDelegate<T>) {
        // Adding the same delegate twice gives it two view types, but getViewType only ever
        // returns the first.
        val viewType = delegates.size
        delegates[viewType] = delegate
    }

    fun getViewType(items: T, position: Int): Int {
        delegates.entries
                .find { it.value.isForViewType(items, position) }
                ?.key
                ?.let {
                    return it
                }
        // Thrown when no registered delegate accepts the position, including when none are
        // registered.
        throw IllegalArgumentException(StringTable.get(8354))
    }

    fun onBindViewHolder(items: T, holder: RecyclerView.ViewHolder, position: Int) {
        val delegate = delegates[getViewType(items, position)]
        delegate?.onBindViewHolder(items, position, holder)
                ?:throw IllegalArgumentException(StringTable.get(8356) + getViewType(items, position))
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates[viewType]
        delegate?.onCreateViewHolder(parent)?.let {
            return it
        }
        throw IllegalArgumentException(StringTable.get(8358) + viewType)
    }
}
