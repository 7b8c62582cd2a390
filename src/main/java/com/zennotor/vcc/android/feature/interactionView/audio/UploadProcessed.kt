package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * A file upload finished successfully.
 */
class UploadProcessed : AudioModel
