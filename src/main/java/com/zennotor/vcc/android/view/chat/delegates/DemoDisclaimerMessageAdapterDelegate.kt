/*
 * Renders disclaimer messages as a single HTML-formatted text row. isForViewType accepts only
 * items whose source is Disclaimer. Binding converts the message text from HTML, turns on link
 * handling for the text view and colours it with the system message font colour from the style
 * provider. Unlike the consultant delegates, its holder has no footer and no copy popup.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoDisclaimerMessageAdapterDelegate(
    private val styleProvider: IStyleProvider
) : AdapterDelegate<List<ChatMessage>> {

    /**
     * Sets only the text colour; disclaimer rows get no background or border styling.
     */
    private fun applyCustomization(
        disclaimerText: TextView,
        styleProvider: IStyleProvider
    ) = styleProvider.setTextViewTextColor(
            disclaimerText,
            styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor
        )

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DemoDisclaimerMessageAdapterDelegate.DemoDisclaimerMessageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.demo_chat_disclaimer_message_row,
                parent,
                false
            )
        )

    /**
     * A null source never matches.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position].source == ChatMessageSource.Disclaimer
    }

    override fun onBindViewHolder(
        items: List<ChatMessage>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val message = items[position]

        (holder as DemoDisclaimerMessageAdapterDelegate.DemoDisclaimerMessageViewHolder).run {
            // The HTML is converted first, so handleLinks on the next line acts on the formatted
            // text with its links.
            disclaimerMessage.text = message.text.fromHtml()
            disclaimerMessage.handleLinks()
            applyCustomization(disclaimerMessage, styleProvider)
        }
    }

    class DemoDisclaimerMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound through the bindView property delegate rather than a findViewById call at
         * construction, unlike the holders in the consultant delegates.
         */
        val disclaimerMessage: TextView by bindView(R.id.disclaimer_text)
    }
}
