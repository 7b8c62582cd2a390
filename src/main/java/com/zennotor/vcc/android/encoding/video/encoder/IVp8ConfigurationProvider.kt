package com.zennotor.vcc.android.encoding.video.encoder

/**
 * Gives the VP8 encoder settings that the server's client settings ask for.
 */
interface IVp8ConfigurationProvider {
    val width: Int
    val height: Int
    val frameRate: Int
    val bitrateKbps: Int
    val keyFrameIntervalFrames: Int

    /**
     * Reads the settings from the current client settings; called once they have arrived.
     */
    fun initialize()
}
