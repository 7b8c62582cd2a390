/*
 * Compares two file lists for DiffUtil, treating two entries as the same file when their fileId
 * matches.
 */
package com.zennotor.vcc.android.dialogs.files

import androidx.recyclerview.widget.DiffUtil

import com.zennotor.vcc.shared.business.file.model.LiveBankFile

internal class FilesDiffUtilCallback(
    val oldItems: List<LiveBankFile>,
    val newItems: List<LiveBankFile>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.fileId == newItem.fileId
    }

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Content uses equals, so a file with the same fileId but changed fields is reported as
        // changed and rebound.
        return oldItem == newItem
    }
}
