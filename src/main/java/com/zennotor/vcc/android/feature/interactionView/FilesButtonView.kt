package com.zennotor.vcc.android.feature.interactionView

/**
 * View with buttons for exchanged files.
 */
interface FilesButtonView {
    /**
     * Allows to set new files button click listener
     */
    var filesClickListener: FilesClickListener?

    interface FilesClickListener {
        /**
         * Called when the downloaded files button is clicked.
         */
        fun onDownloadedFilesButtonClick(callback: () -> Unit)

        /**
         * Called when the uploaded files button is clicked.
         */
        fun onUploadedFilesButtonClick(callback: () -> Unit)
    }
}
