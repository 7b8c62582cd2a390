/*
 * Binds chat messages that carry a file into a DemoChatFileView row showing size, extension, name
 * and time. A bind looks up the message's fileId in FilesManager. On a match, the row takes that
 * file's state and a click handler. With no match, the row is shown as outdated and loses its
 * click handler. The delegate is also its own file-click listener: some kinds of file are fetched
 * through FileDownloadManager, and the rest go to the injected listener. Subclasses supply the
 * styling through applyCustomization.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.NewDemoChatAdapter
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringTable

abstract class DemoFileAdapterDelegate(
        var filesManager: FilesManager,
        private val styleProvider: IStyleProvider,
        protected val downloadManager: FileDownloadManager,
        protected val textResourcesProvider: ITextResourcesProvider,
        protected val onChatFileClickListener: NewDemoChatAdapter.OnChatFileClickListener
) : AdapterDelegate<List<ChatMessage>>, NewDemoChatAdapter.OnChatFileClickListener {
    abstract fun applyCustomization(
        chatFileView: DemoChatFileView,
        time: TextView,
        styleProvider: IStyleProvider
    )

    /**
     * Sizes below 1024 are printed unchanged with the first suffix. Larger sizes are
     * integer-divided by 1024 and get the second suffix, so the result is truncated: 1023 stays
     * 1023, and 1500 becomes 1. The caller already divides message.fileSize by 1024, so a fileSize
     * of 3,145,728 arrives as 3072 and prints as 3.
     */
    private fun fileSizeAsString(fileSizeKB: Int): String = when {
        fileSizeKB < 1024 -> StringBuilder().append(fileSizeKB).append(StringTable.get(26256)).toString()
        else -> StringBuilder()
                .append(fileSizeKB / 1024)
                .append(StringTable.get(26257))
                .toString()
    }

    /**
     * Used when FilesManager has no file for the message. Clearing the listener keeps a recycled
     * row from still opening the file it showed before.
     */
    private fun setFileExpired(holder: DemoFileMessageViewHolder) {
        holder.chatFileView.apply {
            displayAsOutdated()
            setOnClickListener(null)
        }
    }

    private fun updateFileState(liveBankFile: LiveBankFile, holder: DemoFileMessageViewHolder) {
        holder.chatFileView.apply {
            // A recycled holder may have been marked outdated by an earlier bind, so that state is
            // cleared before the new one is drawn.
            hideOutdatedMessage()
            if (liveBankFile is LiveBankFile.Transfer) {
                displayAsTransfer(liveBankFile)
            } else if (liveBankFile is LiveBankFile.InQueue) {
                displayAsInQueue()
            } else if (liveBankFile is LiveBankFile.Historical) {
                displayAsHistorical()
            } else if (liveBankFile is LiveBankFile.Finished) {
                displayAsFinished()
            } else {
                hideProgressBar()
            }
        }
    }

    /**
     * Historical and Canceled files are requested from the server by fileId, and every other kind
     * is passed to the injected listener.
     */
    override fun onFileClick(file: LiveBankFile) {
        if (file !is LiveBankFile.Historical && file !is LiveBankFile.Canceled) {
            onChatFileClickListener.onFileClick(file)
        } else {
            downloadManager.getFileFromServer(file.fileId)
        }
    }

    override fun onBindViewHolder(
        items: List<ChatMessage>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // Throws ClassCastException if the holder was not created as a DemoFileMessageViewHolder.
        holder as DemoFileMessageViewHolder
        val message = items[position]
        // Fills the header resource with the formatted size and the extension. One StringTable
        // string in the extension is replaced by another, and the result is uppercased.
        val headerText = holder.itemView.context.getString(
            R.string.chat_header_text_separator,
            fileSizeAsString(message.fileSize / 1024),
            message.fileExtension.replace(
                StringTable.get(26262),
                StringTable.get(26263)
            ).uppercase()
        )

        holder.chatFileView.apply {
            setFileName(message.fileName)
            setFileSize(headerText)
            setFileTimeStamp(message.timeAsString)
        }

        applyCustomization(holder.chatFileView, holder.footerText, styleProvider)

        // Only the first file with the same fileId counts. A null result falls through to
        // setFileExpired.
        filesManager.getFiles().firstOrNull { message.fileId == it.fileId }?.let { file ->
            updateFileState(file, holder)
            holder.chatFileView.setOnClickListener {
                onFileClick(file)
            }
        } ?: setFileExpired(holder)

        holder.setupFooter(message, textResourcesProvider, false)
    }

    /**
     * Open so that subclasses can extend the row; both views are looked up once, when the holder
     * is created.
     */
    open class DemoFileMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider) : FooterViewHolder(itemView, footerStateProvider) {
        val container: ConstraintLayout = itemView.findViewById(R.id.container)
        val chatFileView: DemoChatFileView = itemView.findViewById(R.id.demo_chat_file_view)
    }
}
