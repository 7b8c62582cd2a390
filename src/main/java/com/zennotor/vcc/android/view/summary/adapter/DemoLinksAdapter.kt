/*
 * Shows a list of link strings in a RecyclerView, one row per entry in items, each row inflated
 * from demo_summary_link_row. onCreateViewHolder builds the row and its holder, and
 * onBindViewHolder then fills in the text and colors it from the style provider's fast
 * customization config.
 */
package com.zennotor.vcc.android.view.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoLinksAdapter(val context: Context, val styleProvider: IStyleProvider) : RecyclerView.Adapter<DemoLinksAdapter.LinkViewHolder>() {
    /**
     * Callers edit this list directly, and nothing here calls a notify method, so rows change only
     * after the caller notifies the adapter.
     */
    val items = mutableListOf<String>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.url.text = items[position]
        // The color is read again on every bind, so a changed config shows up as rows are rebound.
        styleProvider.setTextViewTextColor(holder.url, styleProvider.getFastCustomizationConfig().messageNotificationColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.demo_summary_link_row, parent, false)
        return LinkViewHolder(v)
    }

    inner class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val url: TextView = itemView.findViewById(R.id.link_url)
    }
}
