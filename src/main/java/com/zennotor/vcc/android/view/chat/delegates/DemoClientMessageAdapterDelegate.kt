/*
 * Shows plain text messages from the client, including ClientGhost rows, in the chat list. Binding
 * wires the long-press copy popup and sets the formatted text. It then turns on links and passes
 * whether any were found to the footer setup. Last, it colours and shows or hides the delivery
 * indicator and applies the client colour scheme. Colours and the copy label are read from the
 * providers on every bind.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.widget.DeliveryIndicatorView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoClientMessageAdapterDelegate(
    @JvmField val styleProvider: IStyleProvider,
    @JvmField val textResourcesProvider: ITextResourcesProvider,
    @JvmField val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>> {

    /**
     * Takes Client and ClientGhost rows. A null source matches nothing.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = when (items.get(position).source) {
        ChatMessageSource.Client, ChatMessageSource.ClientGhost -> true
        else -> false
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val view = layoutInflater.inflate(R.layout.demo_chat_client_message_row, parent, false)

        return DemoClientMessageViewHolder(view, this.footerStateProvider)
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder was created by this delegate's onCreateViewHolder; any other
        // holder type throws ClassCastException.
        val viewHolder = holder as DemoClientMessageViewHolder
        val chatMessage = items.get(position)
        // The copy button label is looked up again on every bind, so a changed text resource shows
        // up on the next bind.
        val text = this.textResourcesProvider.getText(ApplicationTextResourcesKey.TextChatActionPanelCopy)

        //Setup long click listener
        viewHolder.itemView.handleCopyMessagePopup(text, chatMessage.text, viewHolder.contentText, holder.itemView.context)

        //Setup content
        val spanned = chatMessage.messageSpanned(holder.itemView.context)
        viewHolder.contentText.setText(spanned)

        // The footer setup receives the inverse: true only when the text held no link.
        var hasLinks = viewHolder.contentText.handleLinks()

        //Setup footer
        viewHolder.setupFooter(chatMessage, this.textResourcesProvider, hasLinks.not())

        //Setup delivery indicator
        val deliveryIndicator = viewHolder.deliveryIndicator
        // Color.parseColor throws IllegalArgumentException if messageNotificationColor is not a
        // colour string it can parse.
        deliveryIndicator.setColor(Color.parseColor(this.styleProvider.getFastCustomizationConfig().messageNotificationColor))
        deliveryIndicator.setDelivered(chatMessage.isDelivered)
        deliveryIndicator.setVisibility(if (deliveryIndicatorShouldBeVisible(items, position)) View.VISIBLE else View.GONE)

        //Style views
        applyCustomization(viewHolder.contentText, viewHolder.footerText, this.styleProvider)
    }

    /**
     * The last index counts only Client rows, so a ClientGhost row can only show the indicator
     * while live and undelivered, and -1 (no Client rows) never matches. Example with the last
     * Client at 5: a live delivered row at 3 is hidden, a live undelivered row at 3 is shown, and
     * a historical row at 5 is shown whether delivered or not. The scan covers the whole list on
     * each bind.
     */
    private fun deliveryIndicatorShouldBeVisible(messages: List<ChatMessage>, position: Int): Boolean {
        val messageItem = messages.get(position)
        val lastClientMessageIndex = messages.indexOfLast { msg -> msg.source == ChatMessageSource.Client }

        //Visible for the last client message and for live messages that are not delivered yet
        return !messageItem.isHistorical && messageItem.isDelivered && lastClientMessageIndex == position ||
                !messageItem.isHistorical && !messageItem.isDelivered ||
                messageItem.isHistorical && lastClientMessageIndex == position
    }

    /**
     * The stroke colour is applied to the drawable that contentText holds once its background
     * colour has been set.
     */
    private fun applyCustomization(contentText: TextView, time: TextView, styleProvider: IStyleProvider) {
        styleProvider.setViewBackgroundColor(contentText, styleProvider.getFastCustomizationConfig().clientChatCustomerBackgroundColor)
        styleProvider.setTextViewTextColor(contentText, styleProvider.getFastCustomizationConfig().clientChatCustomerFontColor)
        styleProvider.setTextViewTextColor(time, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
        styleProvider.setDrawableStrokeColor(contentText.background, styleProvider.getFastCustomizationConfig().clientChatCustomerMessageBorderColor)
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    class DemoClientMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider) :
        FooterViewHolder(itemView, footerStateProvider) {
        val layout: ViewGroup = itemView.findViewById(R.id.view_demo_chat_message_client_layout)
        val contentText: TextView = itemView.findViewById(R.id.view_demo_chat_message_client_text)
        val deliveryIndicator: DeliveryIndicatorView = itemView.findViewById(R.id.delivery_indicator)
    }
}
