/*
 * Displays a ButtonsMessage in the chat list as a bubble holding a title and a nested vertical
 * list of buttons. isForViewType claims only positions whose item is a ButtonsMessage.
 * onCreateViewHolder inflates the row, and its holder sets up the nested list's layout manager.
 * onBindViewHolder fills the title and gives the nested list a fresh DemoButtonsItemAdapter built
 * from the message's buttons. The listener given to this delegate is forwarded to every nested
 * button, and the bubble, border and title colors come from the style provider.
 */
package com.zennotor.vcc.android.view.chat.richContent.buttons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.richContent.model.ButtonsMessage
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoButtonsRichContentMessageAdapterDelegate(
    val styleProvider: IStyleProvider,
    val listener: ((RichContentElement) -> Unit)?
) : AdapterDelegate<List<ChatMessage>> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_buttons_message_row, parent, false)
        return ButtonsViewHolder(view, styleProvider)
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position] is ButtonsMessage

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        // Both casts depend on isForViewType sending only ButtonsMessage positions here; any other
        // holder or item type throws a ClassCastException.
        val vh = (holder as ButtonsViewHolder)
        val message = items[position] as ButtonsMessage
        // When richContent is null, the title and nested buttons are not touched, and only the
        // styling below is applied.
        message.richContent?.let { richContent ->
            vh.title.text = richContent.messageSpanned(holder.itemView.context)
            vh.setItems(
                richContent.buttons.toList(),
                listener
            )
        }
        applyCustomization(vh.itemView, vh.title)
    }

    private fun applyCustomization(container: View, title: TextView) {
        styleProvider.apply {
            setViewBackgroundColor(container, getFastCustomizationConfig().clientChatAgentBackgroundColor)
            // The border is applied as a stroke on the container's background drawable, after the
            // fill color set on the line above.
            setDrawableStrokeColor(container.background, getFastCustomizationConfig().clientChatAgentMessageBorderColor)
            setTextViewTextColor(title, getFastCustomizationConfig().clientMainColor)
        }
    }

    class ButtonsViewHolder(val view: View, val styleProvider: IStyleProvider) : RecyclerView.ViewHolder(view) {
        val title: TextView by bindView(R.id.buttons_item_title)
        val recyclerView: RecyclerView by bindView(R.id.buttons_recycler)

        init {
            // The layout manager is set only once, when the holder is created, so later binds only
            // need to replace the adapter.
            recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        }

        fun setItems(
            items: List<RichContentElement>,
            listener: ((RichContentElement) -> Unit)?
        ) {
            // A new adapter is built on each bind, so the nested list always shows this message's
            // buttons with the current listener; invalidate then requests a redraw of the row.
            recyclerView.adapter = DemoButtonsItemAdapter(view.context, items, styleProvider, listener)
            view.invalidate()
        }
    }

}
