/*
 * Files model carrying a complete list of files; toString wraps the list between two strings from
 * n_2.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import n.n_2

data class FilesUpdated(
        val list: List<LiveBankFile>
) : FilesModel {

    override fun toString(): String {
        return n_2.a(36686) + list + n_2.a(36687)
    }
}
