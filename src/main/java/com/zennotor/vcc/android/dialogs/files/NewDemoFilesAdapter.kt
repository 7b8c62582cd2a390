/*
 * Binds a list of files to rows of DemoChatFileView. updateAdapter replaces the whole list through
 * a DiffUtil diff, while updateFile swaps one entry matched by fileId and refreshes only that row.
 * Binding formats size, extension and timestamp, and picks a download or upload look from the
 * file's source. It also sets the row's state from the file's subtype and forwards clicks to
 * onFileClickListener.
 */
package com.zennotor.vcc.android.dialogs.files

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import java.text.SimpleDateFormat
import java.util.Locale

import n.n_2

internal class NewDemoFilesAdapter(
    val context: Context,
    val textResourcesProvider: ITextResourcesProvider
) : RecyclerView.Adapter<NewDemoFilesAdapter.FileViewHolder>() {

    var onFileClickListener: ((LiveBankFile) -> Unit)? = null
    private val items = mutableListOf<LiveBankFile>()
    private val dateFormat = SimpleDateFormat(n_2.a(23845), Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.demo_file_manager_row, parent, false)

        return FileViewHolder(view)
    }

    override fun getItemCount() = items.size

    fun updateAdapter(newItems: List<LiveBankFile>) {
        // The diff must be computed before items is cleared: the callback holds this same list,
        // not a copy, so clearing first would compare newItems with itself.
        val diffResult = DiffUtil.calculateDiff(FilesDiffUtilCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateFile(file: LiveBankFile) {
        val index = items.indexOfFirst { it.fileId == file.fileId }
        Timber.d(n_2.a(23858) + file.fileId + n_2.a(23859) + index)
        with(index) {
            // An unknown fileId gives index -1, so the update is only logged and no row changes.
            if (this >= 0) {
                items[this] = file
                notifyItemChanged(this)
            }
        }
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val file = items[position]
        // The size is divided by 1024 with integer division before formatting. For example, 2,048
        // gives 2 with the first suffix. 5,242,880 gives 5,120, which is at least 1,024, so it is
        // divided again to 5 with the second suffix; 1,600 after the first division also shows as
        // 1.
        val fileSize = context.getString(
            R.string.chat_header_text_separator,
            fileSizeAsString(file.size / FILE_SIZE_FACTOR),
            file.extension.replace(n_2.a(23849), n_2.a(23850)).uppercase()
        )

        with(holder.chatFileView) {
            holder.chatFileView.setFileName(file.fileName)
            setFileSize(fileSize)
            setFileTimeStamp(dateFormat.format(file.timestamp))
            setOnClickListener { onFileClickListener?.invoke(file) }


            when (file.source) {
                ChatMessageSource.ConsultantAttachment -> applyCustomization(LiveBankFile.Type.DOWNLOAD)
                ChatMessageSource.ClientAttachment -> applyCustomization(LiveBankFile.Type.UPLOAD)
                else -> Timber.d(n_2.a(23852) + file.source)
            }

            setFileState(file, this)
            setTimestampVisible(true)
        }
    }

    private fun fileSizeAsString(fileSizeKB: Int): String = when {
        fileSizeKB < FILE_SIZE_MAX_KB -> fileSizeKB.toString() + n_2.a(23846)
        else -> (fileSizeKB / FILE_SIZE_MAX_KB).toString() + n_2.a(23847)
    }

    private fun setFileState(file: LiveBankFile, fileView: DemoChatFileView) {
        with(fileView) {
            // Cleared before the state is chosen, so a reused row starts without it.
            hideOutdatedMessage()

            // Subtypes other than the four listed only hide the progress bar.
            when (file) {
                is LiveBankFile.Transfer -> displayAsTransfer(file)
                is LiveBankFile.InQueue -> displayAsInQueue()
                is LiveBankFile.Historical -> displayAsHistorical()
                is LiveBankFile.Finished -> displayAsFinished()
                else -> hideProgressBar()
            }
        }
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chatFileView: DemoChatFileView = itemView.findViewById(R.id.demo_chat_file_view)
    }

    companion object {
        private const val FILE_SIZE_MAX_KB = 1024
        private const val FILE_SIZE_FACTOR = 1024
    }
}
