package com.zennotor.vcc.android.components.audio.callbacks

/**
 * Told when a consultant's audio starts or stops playing; directionId names the consultant's stream.
 */
interface AudioPlayingListener {
    fun onAudioPlayingStarted(directionId: String)
    fun onAudioPlayingStopped(directionId: String)
}
