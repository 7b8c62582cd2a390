/*
 * Declares the base presenter for the files view. It fixes the view, view state, interactor and
 * model types of the MVP presenter and lists the user actions a concrete presenter must handle.
 */
package com.zennotor.vcc.android.feature.interactionView.files.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.files.BaseFilesViewState
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesView
import com.zennotor.vcc.android.feature.interactionView.files.FilesViewState
import com.zennotor.vcc.android.feature.interactionView.files.interactor.FilesInteractor
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

abstract class FilesPresenter : BaseMvpPresenter<FilesView, BaseFilesViewState, FilesInteractor, FilesModel>() {
    /**
     * Starts from a default FilesViewState, and subclasses cast it back to FilesViewState when
     * reducing models.
     */
    override var viewState: BaseFilesViewState = FilesViewState()

    abstract fun onTakePhotoClicked()

    abstract fun onPickFileFromStorageClicked()

    abstract fun requestAdditionalFiles()

    abstract fun onFileClick(file: LiveBankFile)
}
