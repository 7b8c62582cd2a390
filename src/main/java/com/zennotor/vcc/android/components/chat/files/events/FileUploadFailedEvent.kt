/*
 * Signals a failed upload with its reason, an optional throwable and, when known, the transfer it
 * affects.
 */
package com.zennotor.vcc.android.components.chat.files.events

import strings.StringTable

data class FileUploadFailedEvent(
    val fileTransferEvent: FileTransferEvent? = null,
    val reason: FileTransferFailedReason,
    val throwable: Throwable?
) {
    /**
     * A null transfer or throwable prints as null.
     */
    override fun toString(): String =
        StringBuilder(StringTable.get(21368))
            .append(fileTransferEvent).append(StringTable.get(21369))
            .append(reason).append(StringTable.get(21370))
            .append(throwable).append(StringTable.get(21371))
            .toString()
}
