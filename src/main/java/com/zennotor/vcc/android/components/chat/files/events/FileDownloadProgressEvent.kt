/*
 * Download progress event carrying the transfer details and the progress as a Float percentage.
 */
package com.zennotor.vcc.android.components.chat.files.events

data class FileDownloadProgressEvent(
    val fileTransferEvent: FileTransferEvent,
    val progressPercent: Float
)
