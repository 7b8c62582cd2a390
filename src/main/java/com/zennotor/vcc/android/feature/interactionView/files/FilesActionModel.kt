package com.zennotor.vcc.android.feature.interactionView.files

/**
 * Files model that drives a view effect instead of changing the view state.
 */
interface FilesActionModel : FilesModel
