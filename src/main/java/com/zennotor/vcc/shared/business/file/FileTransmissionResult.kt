package com.zennotor.vcc.shared.business.file

import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import java.util.UUID

/**
 * How one file transmission ended.
 */
data class FileTransmissionResult(
    val transmissionId: UUID,
    val fileInfo: FileTransmissionInfo,
    val sendFinished: FileTransmissionFinishedResult,
    val isFileHistorical: Boolean
)
