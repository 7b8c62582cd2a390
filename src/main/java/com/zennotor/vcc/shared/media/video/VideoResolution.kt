package com.zennotor.vcc.shared.media.video

/**
 * A width and height in pixels.
 */
data class VideoResolution(val width: Int, val height: Int) {
    override fun toString(): String = "${width}x$height"
}
