/*
 * Sends each annotation message, UTF-8 encoded, as one sample of stream ANNOTATION_STREAM_ID on
 * the screen channel. ScreenSharingPlayer routes that stream to the annotation handler instead of
 * decoding it as a picture.
 */
package com.zennotor.vcc.shared.media.screen

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.MediaFrames

/**
 * Sends the client's annotation messages on the screen channel, as samples of the annotation stream.
 */
class AnnotationStreamer(private val mediaChannelsAggregator: MediaChannelsAggregator) {
    private var sequenceNumber = 0L

    @Synchronized
    fun send(message: String) {
        val channel = mediaChannelsAggregator.screenChannel
        // Returns before the increment, so a dropped message uses no sequence number.
        if (channel == null) {
            Timber.w("annotation not sent, no screen channel")
            return
        }
        val bytes = message.toByteArray(Charsets.UTF_8)
        channel.send(MediaFrames.sample(ScreenSharingPlayer.ANNOTATION_STREAM_ID, sequenceNumber++, System.currentTimeMillis(), true, bytes))
    }
}
