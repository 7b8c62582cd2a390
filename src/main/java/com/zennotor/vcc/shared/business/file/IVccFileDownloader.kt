package com.zennotor.vcc.shared.business.file

import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent

/**
 * Download of one file announced by the server.
 */
interface IVccFileDownloader {
    val sendFileStartedDtoEvent: SendFileStartedDtoEvent

    /**
     * The file's bytes, filled chunk by chunk.
     */
    val bytes: ByteArray

    val isFileHistorical: Boolean

    /**
     * Marks the file as one from the customer's history, downloaded through the history service.
     */
    fun setFileIsHistorical()
}
