/*
 * Files action asking to open the given file; toString places the file between two strings from
 * n_2.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import n.n_2

data class OpenFile(
        val file: LiveBankFile
) : FilesActionModel {

    override fun toString(): String {
        return n_2.a(42540) +
                file + n_2.a(42541)
    }
}
