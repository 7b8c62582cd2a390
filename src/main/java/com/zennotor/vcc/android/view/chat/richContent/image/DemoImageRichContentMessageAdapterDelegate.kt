/*
 * Shows chat messages of type ImageMessage as rows in a RecyclerView, as one delegate of a list
 * adapter that picks a delegate per item. isForViewType claims a position, onCreateViewHolder
 * inflates the image row into a holder derived from the consultant message holder, and
 * onBindViewHolder fills that holder's title and image from the message's rich content. It then
 * runs the inherited action setup and styling. The three providers given to the constructor are
 * shared by every holder this delegate creates and binds.
 */
package com.zennotor.vcc.android.view.chat.richContent.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.richContent.model.ImageMessage
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.widget.DemoImageRichContentView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoImageRichContentMessageAdapterDelegate(
    private val styleProvider: IStyleProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>> {
    /**
     * Only ImageMessage items match; position must be a valid index into items.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position] is ImageMessage

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ImageRichContentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_image_rich_content_message_row, parent, false),
            footerStateProvider
        )

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        // The cast holds only when the holder came from this delegate's onCreateViewHolder; any
        // other holder type throws ClassCastException.
        holder as ImageRichContentViewHolder
        val message = items[position] as ImageMessage
        // With null richContent the title and image are not set, but actions and styling below
        // still run.
        message.richContent?.let {
            holder.contentText.text = it.title
            // The mode depends only on navigationUrl: a non-null URL gives PREVIEW_WITH_BUTTON,
            // while null gives PREVIEW_ONLY.
            if (it.navigationUrl != null) {
                holder.image.loadImageRichContent(
                    DemoImageRichContentView.DisplayMode.PREVIEW_WITH_BUTTON,
                    it
                )
            } else {
                holder.image.loadImageRichContent(
                    DemoImageRichContentView.DisplayMode.PREVIEW_ONLY,
                    it
                )
            }
        }

        // Runs for every message, whether or not it has rich content.
        holder.setupActions(message, holder.itemView.context, textResourcesProvider)
        holder.applyCustomization(styleProvider)
    }

    class ImageRichContentViewHolder(itemView: View, footerStateProvider: FooterStateProvider) :
        DemoConsultantMessageAdapterDelegate.DemoConsultantMessageViewHolder(itemView, footerStateProvider) {
        val image by bindView<DemoImageRichContentView>(R.id.image_link_preview)
    }
}
