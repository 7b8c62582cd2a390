/*
 * Adapter for the horizontal quick reply list: it shows one TextView per RichContentElement, with
 * the title parsed from HTML. A tap on an item passes that element to the optional callback.
 * Colours come from the style provider's fast customization config on every bind. items is fixed
 * at construction, so new replies need a new adapter, as setReplies creates.
 */
package com.zennotor.vcc.android.view.chat.richContent.quickReplies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.configuration.IStyleProvider

internal class DemoRichContentQuickRepliesListAdapter(
    private val context: Context,
    private val items: List<RichContentElement>,
    private val styleProvider: IStyleProvider,
    private val callback: ((RichContentElement) -> Unit)?
) : RecyclerView.Adapter<DemoRichContentQuickRepliesListAdapter.QuickReplyViewHolder>() {

    class QuickReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reply by bindView<TextView>(R.id.reply)
    }

    /**
     * An empty items list shows no reply views.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: QuickReplyViewHolder, position: Int) {
        val reply = items[position]
        holder.reply.text = reply.title.fromHtml()
        // The listener is set again on every bind, so a recycled view reports the element at its
        // current position. With a null callback, taps are ignored.
        holder.reply.setOnClickListener { callback?.invoke(reply) }
        applyCustomization(holder.reply)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickReplyViewHolder {
        // Inflates with the adapter's own context, not the context of parent.
        val view = LayoutInflater.from(context).inflate(R.layout.rich_content_quick_reply_item, parent, false)
        return QuickReplyViewHolder(view)
    }

    /**
     * Sets clientButtonFilledFontColor as the text colour and clientMainColor as the background
     * and stroke. It runs on every bind, so recycled views always get the current config.
     */
    private fun applyCustomization(text: TextView) {
        styleProvider.setTextViewTextColor(
            text,
            styleProvider.getFastCustomizationConfig().clientButtonFilledFontColor
        )
        styleProvider.setViewBackgroundColorAndStroke(
            text,
            styleProvider.getFastCustomizationConfig().clientMainColor
        )
    }
}
