/*
 * Signals that the upload of the embedded transfer has begun.
 */
package com.zennotor.vcc.android.components.chat.files.events

import strings.StringTable

data class FileUploadStartedEvent(
    val fileTransferEvent: FileTransferEvent
) {
    /**
     * The output is the transfer's text wrapped between two StringTable entries.
     */
    override fun toString(): String =
        StringBuilder(StringTable.get(11271))
            .append(fileTransferEvent).append(StringTable.get(11272))
            .toString()
}
