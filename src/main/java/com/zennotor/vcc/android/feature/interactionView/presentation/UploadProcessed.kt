package com.zennotor.vcc.android.feature.interactionView.presentation

/**
 * A file upload finished successfully.
 */
class UploadProcessed : PresentationModel
