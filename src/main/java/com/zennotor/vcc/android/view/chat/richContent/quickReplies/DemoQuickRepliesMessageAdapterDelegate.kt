/*
 * Shows QuickReplyMessage rows, each holding the message text and a horizontal row of reply
 * buttons. On bind, the text comes from the rich content's spanned message and the buttons go to
 * the holder's setReplies. That call builds a fresh DemoRichContentQuickRepliesListAdapter, so a
 * tapped reply's RichContentElement reaches the optional listener passed to this delegate. The
 * reply list is hidden once messageReplied is true. Layout manager and spacing decorations are set
 * up once, in each holder's init, before any bind.
 */
package com.zennotor.vcc.android.view.chat.richContent.quickReplies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.richContent.model.QuickReplyMessage
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.recycler.HorizontalSpacingDecorator
import com.zennotor.vcc.android.view.chat.recycler.SidesSpacingDecorator
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoQuickRepliesMessageAdapterDelegate(
    private val styleProvider: IStyleProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val footerStateProvider: FooterStateProvider,
    private val listener: ((RichContentElement) -> Unit)?
) : AdapterDelegate<List<ChatMessage>> {

    /**
     * Only QuickReplyMessage items match; position must be a valid index into items.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position] is QuickReplyMessage

    /**
     * The holder also receives styleProvider, because setReplies needs it after construction to
     * style the reply items.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = QuickRepliesListViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.chat_quick_reply_message_row, parent, false),
        styleProvider,
        footerStateProvider
    )

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        // The cast holds only for holders created by this delegate; any other type throws
        // ClassCastException.
        holder as QuickRepliesListViewHolder
        val message = items[position] as QuickReplyMessage
        message.richContent?.let {
            holder.contentText.text = it.messageSpanned(holder.itemView.context)
            // buttons is turned into a List because setReplies takes one. The wrapping lambda
            // means a null listener makes taps do nothing instead of failing.
            it.buttons.toList().let { replies ->
                holder.setReplies(
                    replies
                ) { reply -> listener?.invoke(reply) }
            }
        }
        // Replies are hidden once the message has been answered
        holder.recyclerView.visibility = if (message.messageReplied) View.GONE else View.VISIBLE
        // Runs even when richContent is null, in which case the text and replies of the holder are
        // left as they were.
        holder.setupActions(message, holder.itemView.context, textResourcesProvider)
        holder.applyCustomization(styleProvider)
    }

    /**
     * view is kept as a property because setReplies uses its context and invalidates it on each
     * bind.
     */
    class QuickRepliesListViewHolder(
        private val view: View,
        private val styleProvider: IStyleProvider,
        footerStateProvider: FooterStateProvider
    ) : DemoConsultantMessageAdapterDelegate.DemoConsultantMessageViewHolder(view, footerStateProvider)
    {
        val recyclerView by bindView<RecyclerView>(R.id.replies_recycler)

        /**
         * Runs once per holder. Doing this in bind would add another pair of decorations on every
         * rebind, which would stack the spacing.
         */
        init {
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            // Two pixel sizes are read from dimension resources: small_margin for
            // HorizontalSpacingDecorator and chat_content_margin for SidesSpacingDecorator.
            val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.small_margin)
            val sidesSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.chat_content_margin)
            recyclerView.addItemDecoration(HorizontalSpacingDecorator(spacing))
            recyclerView.addItemDecoration(SidesSpacingDecorator(sidesSpacing))
        }

        /**
         * A new adapter replaces the old one on each call, so a recycled row never shows the
         * replies of an earlier message. An empty list leaves the row with no buttons.
         */
        fun setReplies(list: List<RichContentElement>, listener: ((RichContentElement) -> Unit)?) {
            recyclerView.adapter =
                DemoRichContentQuickRepliesListAdapter(
                    view.context,
                    list,
                    styleProvider,
                    listener
                )
            // Asks the row to redraw after the adapter swap.
            view.invalidate()
        }
    }
}
