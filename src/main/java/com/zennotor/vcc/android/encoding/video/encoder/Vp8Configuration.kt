package com.zennotor.vcc.android.encoding.video.encoder

/**
 * VP8 encoder settings of the client's camera stream.
 */
data class Vp8Configuration(
    val width: Int = 640,
    val height: Int = 480,
    val frameRate: Int = 15,
    val bitrateKbps: Int = 512,
    val keyFrameIntervalFrames: Int = 60
)
