/*
 * Shows date separators and unread-message counters as text placed between two lines.
 * isForViewType accepts only the DateSeparator and UnreadMessages sources. The bind writes the
 * text for that source, then colours the text and both lines with the details font colour. The
 * companion's string constants come from StringTable when the class loads.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.format
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringTable

class DemoSeparatorDelegate(
    private val styleProvider: IStyleProvider,
    private val textResourcesProvider: ITextResourcesProvider
) : AdapterDelegate<List<ChatMessage>> {
    private fun DemoSeparatorViewHolder.setupDateSeparator(item: ChatMessage) {
        // Formats the message time with a pattern taken from StringTable.
        separatorText.text = item.time.format(StringTable.get(3229))
    }

    private fun DemoSeparatorViewHolder.setupUnreadMessages(item: ChatMessage) {
        // item.text is put into the configurable NumberOfUnreadMessageSeparator text in place of a
        // StringTable token; replace swaps every occurrence.
        separatorText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.NumberOfUnreadMessageSeparator).replace(StringTable.get(3231), item.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = DemoSeparatorViewHolder(
            LayoutInflater.from(
                    parent.context
            ).inflate(
                    R.layout.demo_chat_separator, parent, false
            )
    )

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = when (items[position].source) {
        ChatMessageSource.DateSeparator,
        ChatMessageSource.UnreadMessages -> true
        else -> false
    }

    override fun onBindViewHolder(
        items: List<ChatMessage>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        holder as DemoSeparatorViewHolder
        val item = items[position]

        // Only the two sources accepted by isForViewType reach this point. The empty else branch
        // would leave the text from the holder's previous bind.
        when (item.source) {
            ChatMessageSource.DateSeparator -> holder.setupDateSeparator(item)
            ChatMessageSource.UnreadMessages -> holder.setupUnreadMessages(item)
            else -> {}
        }

        // One colour is used for the text and both lines, so they always match.
        styleProvider.setTextViewTextColor(
                holder.separatorText,
                styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor
        )
        styleProvider.setViewBackgroundColor(
                holder.leftLine, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor
        )
        styleProvider.setViewBackgroundColor(
                holder.rightLine, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor
        )
    }

    /**
     * Each view is found by id through the bindView extension.
     */
    class DemoSeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val separatorText: TextView by bindView(R.id.separator_text)
        val leftLine: View by bindView(R.id.left_line)
        val rightLine: View by bindView(R.id.right_line)
    }

    companion object {
        @JvmField
        val CHAT_DATE_SEPARATOR_PATTERN: String? = null
        @JvmField
        val COUNTER_TAG: String? = null

        init {
            // Fills the string constants above at class load
            StringTable.loadClassStrings(DemoSeparatorDelegate::class.java, 1607)
        }
    }
}
