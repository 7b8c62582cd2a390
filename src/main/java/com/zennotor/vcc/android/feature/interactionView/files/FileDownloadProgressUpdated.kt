/*
 * Files action carrying one file whose download progress changed; toString wraps the file between
 * two strings from n_2.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import n.n_2

data class FileDownloadProgressUpdated(
        val updatedFile: LiveBankFile
) : FilesActionModel {

    override fun toString(): String {
        return n_2.a(9568) + updatedFile + n_2.a(9569)
    }
}
