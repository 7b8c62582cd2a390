package com.zennotor.vcc.android.business

/**
 * Told on the main thread when a consultant's video starts or stops playing; directionId names
 * the consultant's stream.
 */
interface ConsultantVideoStateListener {
    fun onVideoStarted(directionId: String)
    fun onVideoStopped(directionId: String)
}
