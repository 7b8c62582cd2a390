/*
 * Shows file attachments sent by the client as rows in the chat list. It claims only
 * ClientAttachment rows, inflates the client file row layout and wraps it in a holder that carries
 * the footer state provider. The file, style, download, text and click collaborators all go to
 * DemoFileAdapterDelegate. This class adds the layout choice and the upload styling through its
 * applyCustomization override.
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
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.NewDemoChatAdapter
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * Only footerStateProvider is kept here, because onCreateViewHolder needs it; every other argument
 * is handed straight to the base class.
 */
class DemoClientFileMessageAdapterDelegate(
    filesManager: FilesManager,
    styleProvider: IStyleProvider,
    downloadManager: FileDownloadManager,
    textResourcesProvider: ITextResourcesProvider,
    @JvmField val footerStateProvider: FooterStateProvider,
    onChatFileClickListener: NewDemoChatAdapter.OnChatFileClickListener
) : DemoFileAdapterDelegate(filesManager, styleProvider, downloadManager, textResourcesProvider, onChatFileClickListener) {

    /**
     * This is an exact match, and ClientAttachment is outside the Client and ClientGhost set of
     * DemoClientMessageAdapterDelegate, so the two never claim the same row.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position].source == ChatMessageSource.ClientAttachment

    override fun applyCustomization(chatFileView: DemoChatFileView, time: TextView, styleProvider: IStyleProvider) {
        // UPLOAD styles the file view as an outgoing file, the opposite of the DOWNLOAD used for
        // consultant attachments.
        chatFileView.applyCustomization(LiveBankFile.Type.UPLOAD)
        styleProvider.setTextViewTextColor(time, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.demo_chat_client_file_message_row, parent, false)

        return DemoClientFileMessageViewHolder(view, this.footerStateProvider)
    }

    /**
     * Being an inner class, each holder keeps a reference to this delegate; it adds no members of
     * its own.
     */
    inner class DemoClientFileMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider) :
        DemoFileMessageViewHolder(itemView, footerStateProvider)
}
