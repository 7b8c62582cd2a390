package com.zennotor.vcc.shared.media.video

/**
 * The size, frame rate and bit rate the client's camera stream is captured and encoded with.
 */
interface IVideoStreamingConfig {
    val width: Int
    val height: Int
    val frameRate: Int
    val bitrateKbps: Int
    val keyFrameIntervalFrames: Int
}
