/*
 * Event wrapping the transfer details for a download that has been queued.
 */
package com.zennotor.vcc.android.components.chat.files.events

data class FileDownloadAddedToQueueEvent(
    val fileTransferEvent: FileTransferEvent
)
