package com.zennotor.vcc.android.feature.interactionView

/**
 * View offering the two ways of sending a file to the consultant.
 */
interface UploadFileView {
    /**
     * Told when the user picks a way of sending a file; null when nobody listens.
     */
    var uploadFileListener: UploadFileListener?

    interface UploadFileListener {
        fun onTakePhotoClicked()
        fun onPickFileFromStorageClicked()
    }
}
