/*
 * Renders consultant messages that contain a link as a DemoChatLinkPreviewView row in one of three
 * display modes. isForViewType claims a position only when hasLink holds. The bind picks the mode
 * from previewFileName and from whether the text is nothing but a link. It then sets the footer
 * and applies colours from the fast customization config.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringTable

class DemoLinkPreviewMessageAdapterDelegate(
    private val styleProvider: IStyleProvider,
    private val linkFinder: LinkFinder,
    private val textResourcesProvider: ITextResourcesProvider,
    private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>> {
    /**
     * The checks run cheapest first, so LinkFinder is only ever called with non-blank consultant
     * text. Client and separator messages never match.
     */
    private fun ChatMessage.hasLink() = when {
        source != ChatMessageSource.Consultant -> false
        text.isNullOrBlank() -> false
        else -> linkFinder.hasLink(text)
    }

    /**
     * The footer time takes the details font colour, and the view's border stroke takes the agent
     * border colour. The view itself gets the agent background, agent font, link font and border
     * colours.
     */
    private fun applyCustomization(
        time: TextView,
        linkPreviewView: DemoChatLinkPreviewView,
        styleProvider: IStyleProvider
    ) {
        styleProvider.setTextViewTextColor(
            time,
            styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor
        )
        styleProvider.setViewBackgroundStroke(
            linkPreviewView,
            styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor
        )
        linkPreviewView.applyCustomization(
            styleProvider.getFastCustomizationConfig().clientChatAgentBackgroundColor,
            styleProvider.getFastCustomizationConfig().clientChatAgentFontColor,
            styleProvider.getFastCustomizationConfig().clientLinkFontColor,
            styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor
        )
    }

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = DemoLinkMessageViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.demo_chat_link_preview_message_row, parent, false),
            footerStateProvider
    )

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position].hasLink()

    override fun onBindViewHolder(
        items: List<ChatMessage>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val item = items[position]
        val viewHolder = holder as DemoLinkMessageViewHolder
        val linkPreviewView = viewHolder.linkPreviewView
        val previewFileName: String? = item.previewFileName
        // Without a preview file name the mode is always TEXT_ONLY, whatever the text holds.
        if (previewFileName == null || previewFileName.isEmpty()) {
            linkPreviewView.setDisplayMode(
                    DemoChatLinkPreviewView.DisplayMode.TEXT_ONLY,
                    item
            )
        } else if (linkFinder.hasOnlyLink(item.text)) {
            // The branch above already ruled out null and empty names. In practice, the only
            // deciding test here is whether the name equals the StringTable value: equal gives
            // TEXT_ONLY, anything else gives PREVIEW_ONLY.
            val previewImage = item.previewFileName
            if (previewImage != null && previewImage != StringTable.get(17284) && previewImage.isNotEmpty()) {
                linkPreviewView.setDisplayMode(
                        DemoChatLinkPreviewView.DisplayMode.PREVIEW_ONLY,
                        item
                )
            } else {
                linkPreviewView.setDisplayMode(
                        DemoChatLinkPreviewView.DisplayMode.TEXT_ONLY,
                        item
                )
            }
        } else {
            // Text that holds more than the link uses the same name test. A usable name gives
            // PREVIEW_WITH_TEXT, and otherwise TEXT_ONLY is used. For example, the same valid name
            // gives PREVIEW_ONLY for a bare link and PREVIEW_WITH_TEXT when words surround it.
            val previewImage = item.previewFileName
            linkPreviewView.setDisplayMode(if (previewImage !=
                null &&
                previewImage !=
                StringTable
                    .get(17284) &&
                previewImage.isNotEmpty()
            ) {
                DemoChatLinkPreviewView.DisplayMode.PREVIEW_WITH_TEXT
            } else {
                DemoChatLinkPreviewView.DisplayMode.TEXT_ONLY
            }, item)
        }
        // The footer is set up first, so the time colour from applyCustomization is the last one
        // this method applies to footerText.
        viewHolder.setupFooter(item, textResourcesProvider, false)
        applyCustomization(
                viewHolder.footerText,
                linkPreviewView,
                styleProvider
        )
    }

    class DemoLinkMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider) : FooterViewHolder(itemView, footerStateProvider) {
        val linkPreviewView: DemoChatLinkPreviewView = itemView.findViewById(R.id.link_preview_view)
    }

}
