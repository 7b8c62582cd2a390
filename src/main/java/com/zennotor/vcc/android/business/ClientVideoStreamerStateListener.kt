package com.zennotor.vcc.android.business

/**
 * Told on the main thread when the client's video streamer (camera) changes state.
 */
interface ClientVideoStreamerStateListener {
    fun onVideoStreamerRunning()
    fun onVideoStreamerPaused()
    fun onVideoStreamerStopped()
}
