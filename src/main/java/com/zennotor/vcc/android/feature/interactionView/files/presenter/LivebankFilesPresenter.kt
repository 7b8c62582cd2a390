/*
 * Connects the files view to FilesInteractor. User actions are forwarded to the interactor
 * unchanged, and models coming back either pass through BaseFilesModelToViewStateMapper to become
 * a new view state or, for action models, turn into direct view calls that leave the state
 * untouched. The interactor is started when a view attaches and stopped when it detaches.
 */
package com.zennotor.vcc.android.feature.interactionView.files.presenter

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.feature.interactionView.files.FileDownloadProgressUpdated
import com.zennotor.vcc.android.feature.interactionView.files.FilesActionModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesInitialModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesView
import com.zennotor.vcc.android.feature.interactionView.files.FilesViewState
import com.zennotor.vcc.android.feature.interactionView.files.OpenFile
import com.zennotor.vcc.android.feature.interactionView.files.ScrollToBegin
import com.zennotor.vcc.android.feature.interactionView.files.interactor.FilesInteractor
import com.zennotor.vcc.android.feature.interactionView.files.mapper.BaseFilesModelToViewStateMapper
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

/**
 * There is one shared instance, so viewState and the interactor persist from one view attachment
 * to the next.
 */
@Singleton
class LivebankFilesPresenter @Inject constructor(
    override val interactor: FilesInteractor
) : FilesPresenter() {
    override fun onFileClick(file: LiveBankFile) {
        interactor.onFileClick(file)
    }

    override fun onTakePhotoClicked() {
        interactor.onTakePhotoRequest()
    }

    override fun onPickFileFromStorageClicked() {
        interactor.onPickFileRequest()
    }

    override fun requestAdditionalFiles() {
        interactor.requestFiles()
    }

    /**
     * Through the mapper, this model resets the state to no upload option and an empty file list.
     */
    override fun getInitialModel(): FilesModel {
        return FilesInitialModel
    }

    /**
     * The interactor is started only after the base class has handled the attach, and on detach it
     * is stopped only after the base class has handled the detach.
     */
    override fun onAttached(view: FilesView) {
        super.onAttached(view)
        interactor.start()
    }

    override fun onDetached(view: FilesView) {
        super.onDetached(view)

        interactor.stop()
    }

    /**
     * The cast requires viewState to still hold a FilesViewState; any other BaseFilesViewState
     * subtype would raise ClassCastException here.
     */
    override fun processModel(model: FilesModel): FilesViewState {
        if (model is FilesActionModel) {
            // Action models only trigger view effects; the state stays unchanged
            processActionModel(model)
            return viewState as FilesViewState
        } else {
            return BaseFilesModelToViewStateMapper.map(viewState as FilesViewState, model)
        }
    }

    /**
     * Each action makes at most one view call. While no view is attached, the ?. skips the call,
     * so the effect is dropped rather than queued.
     */
    private fun processActionModel(model: FilesActionModel) {
        // Any other FilesActionModel subtype is ignored.
        when (model) {
            is OpenFile -> {
                view?.openFile(model.file)
            }
            is FileDownloadProgressUpdated -> {
                view?.updateFile(model.updatedFile)
            }
            is ScrollToBegin -> {
                view?.scrollToBegin(model.waitForNewFile)
            }
            else -> {
            }
        }
    }
}
