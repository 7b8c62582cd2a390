/*
 * Fallback delegate that accepts every position, so it must be checked after the specific
 * delegates or it would catch every message. It makes a blank View holder, and on bind it only
 * logs the message source.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.view.adapter.AdapterDelegate

import n.n_2

class UndefinedAdapterDelegate : AdapterDelegate<List<ChatMessage>> {
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = true


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WipHolder(View(parent.context))
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        Timber.d("${n_2.a(36274)}${items[position].source}")
    }
}
