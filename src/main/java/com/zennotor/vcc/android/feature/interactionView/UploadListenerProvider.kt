package com.zennotor.vcc.android.feature.interactionView

/**
 * Holds the listener that handles the user's requests to send a file (take a photo or pick a file),
 * so interactors can forward those requests to the screen that is currently shown.
 */
interface UploadListenerProvider {
    val uploadFileListener: UploadFileView.UploadFileListener?

    /**
     * null removes the current listener.
     */
    fun setUploadFileListener(listener: UploadFileView.UploadFileListener?)
}
