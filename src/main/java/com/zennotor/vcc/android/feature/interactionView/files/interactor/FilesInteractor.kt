/*
 * Contract for the files interactor: it streams FilesModel updates and handles file clicks, file
 * picking, photo taking and requests for more files.
 */
package com.zennotor.vcc.android.feature.interactionView.files.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface FilesInteractor : MvpInteractor<FilesModel> {

	fun onFileClick(file: LiveBankFile)

	fun onPickFileRequest()

	fun onTakePhotoRequest()

	fun requestFiles()
}
