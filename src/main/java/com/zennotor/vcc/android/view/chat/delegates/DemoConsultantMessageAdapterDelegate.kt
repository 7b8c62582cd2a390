/*
 * Renders a consultant's text message, and some system messages, as a chat bubble with a footer
 * and a copy action. isForViewType first rejects consultant messages for which isPreviewMessage()
 * is true. It then accepts other consultant messages and system information messages with an empty
 * author. Binding sets the spanned text, lets setupActions wire links, the footer and the copy
 * popup, and finally applies the theme colours through the view holder.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoConsultantMessageAdapterDelegate(
    private val styleProvider: IStyleProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DemoConsultantMessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.demo_chat_consultant_message_row, parent, false),
            footerStateProvider
        )
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean =
        if (items[position].source == ChatMessageSource.Consultant && items[position].isPreviewMessage()) {
            false
        } else {
            // && binds tighter than ||, so this reads Consultant or (SystemInformation and empty
            // author); a SystemInformation message with a non-empty author gives false.
            items[position].source == ChatMessageSource.Consultant || items[position].source == ChatMessageSource.SystemInformation && items[position].author.isEmpty()
        }

    override fun onBindViewHolder(
        items: List<ChatMessage>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val vh = holder as DemoConsultantMessageViewHolder
        val message = items[position]

        // The text is set before setupActions runs, so the link handling there works on the new
        // message rather than on the recycled row's old text.
        vh.contentText.text = message.messageSpanned(holder.itemView.context)

        vh.setupActions(message, holder.itemView.context, textResourcesProvider)

        vh.applyCustomization(styleProvider)
    }

    /**
     * Left open so other view holders can extend it and reuse applyCustomization and setupActions.
     */
    open class DemoConsultantMessageViewHolder(
        view: View,
        footerStateProvider: FooterStateProvider
    ) : FooterViewHolder(view, footerStateProvider) {
        val layout = itemView.findViewById<ViewGroup>(R.id.view_demo_chat_message_consultant_layout)
        val contentText = itemView.findViewById<TextView>(R.id.view_demo_chat_message_consultant_text)

        fun applyCustomization(styleProvider: IStyleProvider) = with(styleProvider) {
            setViewBackgroundColor(
                contentText,
                getFastCustomizationConfig().clientChatAgentBackgroundColor
            )
            setTextViewTextColor(
                contentText,
                getFastCustomizationConfig().clientChatAgentFontColor
            )
            setTextViewTextColor(
                footerText,
                getFastCustomizationConfig().clientChatDetailsFontColor
            )
            // Reads contentText.background after setViewBackgroundColor above has run, so the
            // stroke goes on the drawable as left by that call.
            setDrawableStrokeColor(
                contentText.background,
                getFastCustomizationConfig().clientChatAgentMessageBorderColor
            )
        }

        fun setupActions(
            item: ChatMessage,
            context: Context,
            textResourcesProvider: ITextResourcesProvider
        ) {
            // The Boolean result decides the footer: when handleLinks returns true, the footer is
            // made non-expandable.
            val touched = contentText.handleLinks()

            setupFooter(
                item,
                textResourcesProvider,
                isExpandable = !touched
            )

            // The popup is given item.text, the raw message text, not the spanned text shown in
            // contentText.
            itemView.handleCopyMessagePopup(
                textResourcesProvider.getText(ApplicationTextResourcesKey.TextChatActionPanelCopy),
                item.text,
                contentText,
                context
            )
        }
    }
}
