/*
 * Download failure event; the transfer may be absent, while the reason is required.
 */
package com.zennotor.vcc.android.components.chat.files.events

data class FileDownloadFailedEvent(
    val fileTransferEvent: FileTransferEvent? = null,
    val reason: FileTransferFailedReason,
    val throwable: Throwable?
)
