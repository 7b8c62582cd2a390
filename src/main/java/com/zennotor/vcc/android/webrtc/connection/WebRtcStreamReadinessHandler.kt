package com.zennotor.vcc.android.webrtc.connection

/**
 * Holds back the start of local streaming until the agent side has said it is ready for the client's
 * media.
 */
interface WebRtcStreamReadinessHandler {
    /**
     * Marks the remote side as ready and runs the block waiting for it.
     */
    fun setAvailable()

    /**
     * Tells the agent side that the client is ready for WebRTC, when it can.
     */
    fun tryToSendClientReady()

    /**
     * Runs the block now when the remote side is ready, otherwise keeps it (replacing an earlier
     * one) until it is. A null block drops the waiting one.
     */
    fun startStreamingBlockWhenReady(block: (() -> Unit)?)
}
