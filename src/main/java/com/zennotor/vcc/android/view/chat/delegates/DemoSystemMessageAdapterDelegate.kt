/*
 * Shows system-generated chat messages in their own row layout, styled from the configured
 * colours. isForViewType picks warnings, reconnecting notices, out-of-working-hours notices, agent
 * occupancy, and system information that has an author. onCreateViewHolder inflates the row and
 * gives the holder the shared FooterStateProvider. onBindViewHolder then fills the body and header
 * by message source, sets up a footer that can be tapped open or shut, and applies the colours
 * again.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoSystemMessageAdapterDelegate(
    private val textResourcesProvider: ITextResourcesProvider,
    private val styleProvider: IStyleProvider,
    private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>> {

    /**
     * SystemInformation is claimed only when the author is non-empty, so a SystemInformation
     * message with author "" returns false and goes to another delegate.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return when (items[position].source) {
            ChatMessageSource.SystemWarning -> true
            ChatMessageSource.SystemInformation -> !items[position].author.isEmpty()
            ChatMessageSource.Reconnecting -> true
            ChatMessageSource.OutOfWorkingHours -> true
            ChatMessageSource.AgentOccupancy -> true
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflatedLayout = LayoutInflater.from(parent.context).inflate(
            R.layout.demo_chat_system_message_row,
            parent,
            false
        )
        // The footer state provider keeps each message's footer open or shut when its row is
        // rebound or recycled.
        return DemoSystemMessageViewHolder(
            inflatedLayout,
            footerStateProvider
        )
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val chatMessage = items[position]
        // The cast works only for holders made by this delegate's onCreateViewHolder; any other
        // holder type throws ClassCastException.
        with(holder as DemoSystemMessageViewHolder) {
            message.text = chatMessage.messageSpanned(holder.itemView.context)

            message.handleLinks()

            // Visibility and text are set on every bind because holders are recycled: a row that
            // last showed AgentOccupancy would otherwise keep its hidden header.
            title.visibility = getHeaderVisibility(chatMessage)
            title.text = getSystemMessageHeader(chatMessage).fromHtml()

            title.handleLinks()

            // Passing true lets the footer toggle on tap, unless FooterViewHolder rules it out for
            // files, link previews or empty footer text.
            holder.setupFooter(chatMessage, textResourcesProvider, true)

            // Colours are read from the fast customization config on every bind. The body, title
            // and background use the system-message colours, while the footer uses the
            // chat-details font colour.
            styleProvider.setViewBackgroundColor(messageLayout, styleProvider.getFastCustomizationConfig().clientSystemMessageBackgroundColor)
            styleProvider.setTextViewTextColor(message, styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor)
            styleProvider.setTextViewTextColor(title, styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor)
            styleProvider.setTextViewTextColor(footerText, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
        }
    }

    /**
     * Reconnecting and OutOfWorkingHours get their own header text, and every other source gets
     * the generic system header. AgentOccupancy's header is hidden anyway by getHeaderVisibility.
     */
    private fun getSystemMessageHeader(chatMessage: ChatMessage): String {
        return when (chatMessage.source) {
            ChatMessageSource.Reconnecting -> textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChannelsReconnectingHeader)
            ChatMessageSource.OutOfWorkingHours -> textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursTitle)
            else -> textResourcesProvider.getText(ApplicationTextResourcesKey.SystemMessageHeader)
        }
    }

    private fun getHeaderVisibility(chatMessage: ChatMessage) = when (chatMessage.source) {
        ChatMessageSource.AgentOccupancy -> View.GONE
        ChatMessageSource.SurveyInfo -> View.GONE
        else -> View.VISIBLE
    }

    /**
     * The three views are looked up lazily by id through bindView. footerText comes from
     * FooterViewHolder.
     */
    class DemoSystemMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider): FooterViewHolder(itemView, footerStateProvider) {
        val messageLayout: LinearLayout by bindView(R.id.system_message_layout)
        val message: TextView by bindView(R.id.system_message_text)
        val title: TextView by bindView(R.id.system_message_title)
    }
}
