package com.zennotor.vcc.android.business

/**
 * Told on the main thread when a consultant's audio starts or stops playing; directionId names
 * the consultant's stream.
 */
interface ConsultantAudioStateListener {
    fun onAudioStarted(directionId: String)
    fun onAudioStopped(directionId: String)
}
