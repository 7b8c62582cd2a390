/*
 * Reduces each incoming files model to a new view state by copying the current state and changing
 * only the fields that model carries. FilesInitialModel clears both the upload flag and the list,
 * while the other two known models each replace a single field.
 */
package com.zennotor.vcc.android.feature.interactionView.files.mapper

import com.zennotor.vcc.android.feature.interactionView.files.FilesInitialModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesUpdated
import com.zennotor.vcc.android.feature.interactionView.files.FilesUploadAvailable
import com.zennotor.vcc.android.feature.interactionView.files.FilesViewState
import n.n_2

object BaseFilesModelToViewStateMapper {
    fun map(currentViewState: FilesViewState, model: FilesModel): FilesViewState {
        // Any model that is not one of these three types throws IllegalArgumentException with the
        // model appended to the message, so LivebankFilesPresenter routes FilesActionModel
        // elsewhere before calling this.
        return when (model) {
            is FilesInitialModel -> currentViewState.copy(
                isFilesUploadAvailable = false,
                filesList = emptyList()
            )
            is FilesUploadAvailable -> currentViewState.copy(
                isFilesUploadAvailable = model.available
            )
            is FilesUpdated -> currentViewState.copy(
                filesList = model.list
            )
            else -> throw IllegalArgumentException(n_2.a(29314) + model)
        }
    }
}
