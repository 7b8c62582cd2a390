package com.zennotor.vcc.shared.media

import com.zennotor.util.serializationstream.ReadableStream

/**
 * One media frame received on a media channel: the stream it belongs to, its sequence number, its
 * time stamp and key-frame flag, followed by the encoded payload.
 */
class MediaSample(
    val streamId: Int,
    val sequenceNumber: Long,
    val timestamp: Long,
    val isKeyFrame: Boolean,
    val data: Payload
) {
    /**
     * The payload as the stream it was read from; reading it here does not move that stream.
     */
    class Payload(private val stream: ReadableStream) {
        val length: Int
            get() = stream.remaining()

        /**
         * The payload bytes not read yet.
         */
        val remaining: ByteArray
            get() {
                val view = stream.slice()
                return ByteArray(view.remaining()) { view.getByte() }
            }
    }

    override fun toString(): String =
        "MediaSample[stream=$streamId, seq=$sequenceNumber, ts=$timestamp, key=$isKeyFrame, length=${data.length}]"

    companion object {
        /**
         * Reads the header (stream id, sequence number, time stamp, key-frame flag) from the stream;
         * the rest of the stream is the payload.
         */
        @JvmStatic
        fun read(stream: ReadableStream): MediaSample {
            val streamId = stream.getInt()
            val sequenceNumber = stream.getLong()
            val timestamp = stream.getLong()
            val isKeyFrame = stream.getByte().toInt() == 1
            return MediaSample(streamId, sequenceNumber, timestamp, isKeyFrame, Payload(stream.slice()))
        }
    }
}
