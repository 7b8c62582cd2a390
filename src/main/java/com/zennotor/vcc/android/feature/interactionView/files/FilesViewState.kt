/*
 * Default state has upload unavailable and no files. The upload flag is a var and can change in
 * place, while the list is a val and can only be replaced through copy.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import n.n_2

data class FilesViewState(
        override var isFilesUploadAvailable: Boolean = false,
        override val filesList: List<LiveBankFile> = listOf()
) : BaseFilesViewState {

    override fun toString(): String {
        return n_2.a(27547) + isFilesUploadAvailable +
                n_2.a(27548) + filesList + n_2.a(27549)
    }
}
