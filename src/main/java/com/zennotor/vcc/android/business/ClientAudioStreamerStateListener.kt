package com.zennotor.vcc.android.business

/**
 * Told on the main thread when the client's audio streamer (microphone) changes state.
 */
interface ClientAudioStreamerStateListener {
    fun onAudioStreamerRunning()
    fun onAudioStreamerPaused()
    fun onAudioStreamerStopped()
}
