/*
 * Builds the footer under a chat row (author, date and time) and can let a tap on the row show or
 * hide it. setupFooter chooses the author label and the footer text, then decides whether the
 * footer may toggle. enableFooterAction sets or clears the row's click listener and restores the
 * saved visibility from FooterStateProvider. changeFooterState flips the visibility and stores it
 * under the message's external id.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.format
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import n.n_2

open class FooterViewHolder(itemView: View, private val footerStateProvider: FooterStateProvider) : RecyclerView.ViewHolder(itemView) {
    val footerText: TextView = itemView.findViewById(R.id.view_demo_chat_message_footer)

    fun setupFooter(chatMessage: ChatMessage, textResourcesProvider: ITextResourcesProvider, isExpandable: Boolean) {
        // Client messages and client attachments show the configured client display name; all
        // other messages show their own author.
        val authorName: String? = when (isClientMessage(chatMessage)) {
            true -> textResourcesProvider.getText(ApplicationTextResourcesKey.ChatMessageDetailsClientDisplayName)
            else -> chatMessage.author
        }

        val date = chatMessage.time.format(n_2.a(38066))
        val time = chatMessage.getTimeAsString()
        val separator = n_2.a(38069)

        // Welcome messages and the four listed system sources all get the same fixed text. Every
        // other message gets author, date and time joined by the separator.
        footerText.text = when {
            chatMessage.isWelcomeMessage -> n_2.a(38068)
            chatMessage.source in listOf(
                ChatMessageSource.SystemInformation,
                ChatMessageSource.SystemWarning,
                ChatMessageSource.ClientInactivity,
                ChatMessageSource.Reconnecting
            ) -> n_2.a(38068)
            else -> authorName + separator + date + separator + time
        }

        // Files and link previews keep their footer shown at all times, with no tap toggle.
        val shouldEnablePermanent = isFile(chatMessage) || isLink(chatMessage)
        val footerExpandable = isFooterExpandable(isExpandable, shouldEnablePermanent, footerText.text)

        enableFooterAction(footerExpandable, chatMessage.externalId)
    }

    private fun isClientMessage(chatMessage: ChatMessage) =
        when {
            chatMessage.isSourceClient() -> true
            chatMessage.source == ChatMessageSource.ClientAttachment -> true
            else -> false
        }

    private fun isFile(chatMessage: ChatMessage) = chatMessage.source in listOf(
        ChatMessageSource.ClientAttachment,
        ChatMessageSource.ConsultantAttachment
    )

    private fun isLink(chatMessage: ChatMessage) = chatMessage.source == ChatMessageSource.LinkPreview

    /**
     * Example: a plain consultant message with isExpandable true and non-empty text gives true. A
     * ConsultantAttachment gives false, so its footer stays visible.
     */
    private fun isFooterExpandable(isExpandable: Boolean, shouldEnablePermanent: Boolean, footerText: CharSequence) =
        isExpandable && !shouldEnablePermanent && !footerText.isEmpty()

    /**
     * The listener is cleared in the else branch because holders are recycled: a fixed footer must
     * not keep a toggle listener left from an earlier row.
     */
    private fun enableFooterAction(isExpandable: Boolean, id: String?) {
        if (isExpandable) {
            itemView.setOnClickListener { changeFooterState(id) }
            footerText.visibility = if (footerStateProvider.isFooterVisible(id)) View.VISIBLE else View.GONE
        } else {
            itemView.setOnClickListener(null)
            footerText.visibility = View.VISIBLE
        }
    }

    /**
     * The new state is saved only when externalId is non-null. A message without an id shows the
     * toggle but does not keep it across rebinding.
     */
    private fun changeFooterState(externalId: String?) {
        footerText.visibility = if (footerText.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        externalId?.let {
            val visible = footerText.visibility == View.VISIBLE
            footerStateProvider.setFooterState(externalId, visible)
        }
    }
}
