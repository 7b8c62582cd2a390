/*
 * Exposes the camera stream's size, frame rate, bitrate and key frame interval by reading each
 * value from the injected VP8 configuration provider.
 */
package com.zennotor.vcc.shared.media.video

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider

/**
 * The camera stream settings as the VP8 configuration currently gives them.
 */
@Singleton
class VideoStreamingConfig @Inject constructor(
    private val vp8ConfigurationProvider: IVp8ConfigurationProvider
) : IVideoStreamingConfig {
    /**
     * Each getter asks the provider again on every read and nothing is cached here, so a change in
     * the provider shows up on the next read.
     */
    override val width: Int
        get() = vp8ConfigurationProvider.width
    override val height: Int
        get() = vp8ConfigurationProvider.height
    override val frameRate: Int
        get() = vp8ConfigurationProvider.frameRate
    override val bitrateKbps: Int
        get() = vp8ConfigurationProvider.bitrateKbps
    override val keyFrameIntervalFrames: Int
        get() = vp8ConfigurationProvider.keyFrameIntervalFrames
}
