/*
 * Shows file attachments sent by the consultant as rows in the chat list. It claims only
 * ConsultantAttachment rows, inflates the consultant file row layout and wraps it in a holder that
 * carries the footer state provider. All other collaborators go to DemoFileAdapterDelegate. This
 * class contributes the layout choice and the download styling through its applyCustomization
 * override.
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
 * Only footerStateProvider is kept as a field, for onCreateViewHolder; the remaining arguments go
 * straight to the base class.
 */
class DemoConsultantFileMessageAdapterDelegate(
    filesManager: FilesManager,
    styleProvider: IStyleProvider,
    downloadManager: FileDownloadManager,
    textResourcesProvider: ITextResourcesProvider,
    @JvmField val footerStateProvider: FooterStateProvider,
    onChatFileClickListener: NewDemoChatAdapter.OnChatFileClickListener
) : DemoFileAdapterDelegate(filesManager, styleProvider, downloadManager, textResourcesProvider, onChatFileClickListener) {

    /**
     * An exact match; isLastConsultantMessageInGroup treats this source as ending a consultant
     * group.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position].source == ChatMessageSource.ConsultantAttachment

    override fun applyCustomization(chatFileView: DemoChatFileView, time: TextView, styleProvider: IStyleProvider) {
        // DOWNLOAD styles the file view as an incoming file; the time still uses
        // clientChatDetailsFontColor, the same colour as client rows.
        chatFileView.applyCustomization(LiveBankFile.Type.DOWNLOAD)
        styleProvider.setTextViewTextColor(time, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.demo_chat_consultant_file_message_row, parent, false)

        return DemoConsultantFileMessageViewHolder(view, this.footerStateProvider)
    }

    /**
     * As an inner class, each holder keeps a reference to this delegate; it adds nothing to
     * DemoFileMessageViewHolder.
     */
    inner class DemoConsultantFileMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider) :
        DemoFileMessageViewHolder(itemView, footerStateProvider)
}
