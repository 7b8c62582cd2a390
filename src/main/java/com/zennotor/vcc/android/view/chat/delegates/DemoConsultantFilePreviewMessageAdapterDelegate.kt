/*
 * Renders a consultant's attachment as a file preview row and keeps its click behaviour in step
 * with the file's transfer state. isForViewType claims a row only for a consultant attachment that
 * has a preview name and a supported extension. onBindViewHolder then sets the preview, a
 * non-expandable footer and the theme colours, and calls updateFile to look the file up in
 * filesManager. The delegate is also its own OnChatFileClickListener: a click on a historical or
 * canceled file asks downloadManager to fetch it again, and every other state goes to the listener
 * given in the constructor.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.NewDemoChatAdapter
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoConsultantFilePreviewMessageAdapterDelegate(
    private val filesManager: FilesManager,
    private val styleProvider: IStyleProvider,
    private val downloadManager: FileDownloadManager,
    private val textResourcesProvider: ITextResourcesProvider,
    private val onChatFileClickListener: NewDemoChatAdapter.OnChatFileClickListener,
    private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>>,
    NewDemoChatAdapter.OnChatFileClickListener {
    /**
     * Looks up the file's current state in filesManager.files by fileId. If no file matches, the
     * click listener is cleared and the progress bar is hidden.
     */
    private fun updateFile(holder: DemoConsultantFilePreviewViewHolder, item: ChatMessage) {
        // Matches on fileId only; if several files share the id, the first one in getFiles() order
        // wins.
        val file = filesManager.getFiles().firstOrNull { item.fileId == it.fileId }
        if (file == null) {
            holder.filePreview.setOnClickListener(null)
            holder.filePreview.hideProgressBar()
        }
        // Every path through updateFile sets the progress bar one way or another, whether or not a
        // file is found; Finished and any other state share the same hide branch.
        file?.let {
            // The lambda captures the file as read at bind time, so a later state change reaches
            // the click only after the row is bound again; the click goes through this delegate's
            // onFileClick, not straight to the outer listener.
            holder.filePreview.setOnClickListener { _ -> onFileClick(it) }
            if (it is LiveBankFile.Transfer) holder.filePreview.displayAsTransfer(it)
            else if (it is LiveBankFile.InQueue) holder.filePreview.displayInQueue()
            else if (it is LiveBankFile.Finished) holder.filePreview.hideProgressBar()
            else holder.filePreview.hideProgressBar()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DemoConsultantFilePreviewViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.demo_chat_consultant_file_preview, parent, false),
            footerStateProvider
        )

    override fun onFileClick(file: LiveBankFile) {
        // Historical and Canceled files are requested again from the server by fileId; a Transfer
        // or InQueue file, for example, is handed to onChatFileClickListener unchanged.
        when (file) {
            is LiveBankFile.Historical, is LiveBankFile.Canceled -> downloadManager.getFileFromServer(file.fileId)
            else -> onChatFileClickListener.onFileClick(file)
        }
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        // All three checks must hold, so a consultant attachment with an unsupported extension or
        // a null previewFileName is not claimed by this delegate.
        return items[position].source == ChatMessageSource.ConsultantAttachment && PreviewCacheManager.isSupportedExtension(items[position].fileExtension) && items[position].previewFileName != null
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        (holder as DemoConsultantFilePreviewViewHolder).run {
            val message = items[position]

            filePreview.setFilePreview(message.previewFileName)

            // The footer of a preview row is never expandable, unlike text rows, where
            // expandability depends on link handling.
            setupFooter(message, textResourcesProvider, isExpandable = false)

            updateFile(this, message)

            with(styleProvider) {
                // The border colour is set on itemView here, whereas the text delegate sets the
                // stroke on the message text's background drawable.
                setTextViewTextColor(footerText, getFastCustomizationConfig().clientChatDetailsFontColor)
                setViewBackgroundStroke(
                    itemView,
                    getFastCustomizationConfig().clientChatAgentMessageBorderColor
                )

                setProgressBarProgressColor(
                    filePreview.progress,
                    getFastCustomizationConfig().clientMainColor
                )
            }
        }
    }

    class DemoConsultantFilePreviewViewHolder(
        view: View,
        footerStateProvider: FooterStateProvider
    ) : FooterViewHolder(view, footerStateProvider) {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        val filePreview = itemView.findViewById<DemoChatPreviewFileView>(R.id.demo_chat_preview_file_view)
    }
}
