/*
 * Signals a completed upload by pairing its transfer with the result returned for it.
 */
package com.zennotor.vcc.android.components.chat.files.events

import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import strings.StringTable

data class FileUploadFinishedEvent(
    val fileTransferEvent: FileTransferEvent,
    val result: FileTransmissionFinishedResult
) {
    /**
     * The nested transfer prints through its own toString, between StringTable labels.
     */
    override fun toString(): String =
        StringBuilder(StringTable.get(35035))
            .append(fileTransferEvent).append(StringTable.get(35036))
            .append(result).append(StringTable.get(35037))
            .toString()
}
