package com.zennotor.vcc.shared.business.file

/**
 * Told by the download manager when a queued download starts and when a download ends.
 */
interface OnFileDownloadStepListener {
    fun onStartDownloadingNextFile(fileDownloader: VccFileDownloader?)

    fun onDownloadFileFinished(fileInfo: FileTransmissionInfo)
}
