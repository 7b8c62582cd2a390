/*
 * View contract for the files screen: it renders BaseFilesViewState, updates a single file,
 * scrolls to the start and opens a file.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface FilesView : MvpView<BaseFilesViewState> {
    fun updateFile(updatedFile: LiveBankFile)
    fun scrollToBegin(waitForNewFile: Boolean)
    fun openFile(file: LiveBankFile)
}
