/*
 * Event wrapping the transfer details for a download that has started.
 */
package com.zennotor.vcc.android.components.chat.files.events

data class FileDownloadStartedEvent(
    val fileTransferEvent: FileTransferEvent
)
