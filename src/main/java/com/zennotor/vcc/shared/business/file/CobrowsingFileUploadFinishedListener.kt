package com.zennotor.vcc.shared.business.file

/**
 * Told when the current co-browsing upload has finished, whatever its result.
 */
interface CobrowsingFileUploadFinishedListener {
    fun onUploadFinished()
}
