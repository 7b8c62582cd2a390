/*
 * Files screen state: the files to display and whether uploading is offered.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface BaseFilesViewState : ViewState {
    val filesList: List<LiveBankFile>
    val isFilesUploadAvailable: Boolean
}
