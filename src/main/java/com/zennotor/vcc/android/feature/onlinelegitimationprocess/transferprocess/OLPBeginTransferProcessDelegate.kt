package com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess

/**
 * The user's answer to starting the money transfer step.
 */
interface OLPBeginTransferProcessDelegate {
    fun beginTransferProcessAccepted()
    fun beginTransferProcessDenied()
}
