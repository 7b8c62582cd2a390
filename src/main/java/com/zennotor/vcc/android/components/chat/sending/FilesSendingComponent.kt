/*
 * Declares file upload sending: attaching and detaching upload listeners and cancelling an upload
 * by its file id.
 */
package com.zennotor.vcc.android.components.chat.sending

import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener

interface FilesSendingComponent {
    fun attachSendingFilesListener(listener: FileUploadListener)
    fun detachSendingFilesListener(listener: FileUploadListener)
    fun cancelFileUpload(fileId: String)
}
