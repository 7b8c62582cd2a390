/*
 * Reports how far an upload has got, as a percentage paired with its transfer.
 */
package com.zennotor.vcc.android.components.chat.files.events

import strings.StringTable

data class FileUploadProgressEvent(
    val fileTransferEvent: FileTransferEvent,
    val progressPercent: Float
) {
    /**
     * The percent is appended as a raw float, without rounding.
     */
    override fun toString(): String =
        StringBuilder(StringTable.get(4646))
            .append(fileTransferEvent).append(StringTable.get(4647))
            .append(progressPercent).append(StringTable.get(4648))
            .toString()
}
