package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Model published by the files interactor.
 */
interface FilesModel : Model
