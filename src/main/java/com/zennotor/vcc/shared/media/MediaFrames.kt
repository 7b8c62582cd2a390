/*
 * Builds byte arrays whose first byte is a frame kind from IncomingMediaStreamHandler. The sample
 * header order must match MediaSample.read: an int id, a long sequence number, a long time stamp
 * and the key flag. For control frames the body is the rest of the frame.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.util.serializationstream.SerializationStream

/**
 * Writes the frames of an outgoing media channel in the layout [IncomingMediaStreamHandler] reads.
 */
object MediaFrames {
    @JvmStatic
    fun sample(streamId: Int, sequenceNumber: Long, timestamp: Long, isKeyFrame: Boolean, payload: ByteArray, length: Int = payload.size): ByteArray {
        // The length parameter lets a caller send only the filled prefix of a larger buffer.
        // Example: 960 payload bytes give an initial capacity of 982.
        val stream = SerializationStream(length + HEADER_SIZE)
        stream.put(byteArrayOf(IncomingMediaStreamHandler.FRAME_SAMPLE.toByte()), 0, 1)
        stream.putInt(streamId)
        stream.putLong(sequenceNumber)
        stream.putLong(timestamp)
        stream.putBoolean(isKeyFrame)
        stream.put(payload, 0, length)
        return stream.toByteArray()
    }

    @JvmStatic
    fun control(controlType: Int, json: String): ByteArray {
        val body = json.toByteArray(Charsets.UTF_8)
        // The 5 extra bytes are the kind byte plus the Int control type.
        val stream = SerializationStream(body.size + 5)
        stream.put(byteArrayOf(IncomingMediaStreamHandler.FRAME_CONTROL.toByte()), 0, 1)
        stream.putInt(controlType)
        stream.put(body, 0, body.size)
        return stream.toByteArray()
    }

    private const val HEADER_SIZE = 1 + 4 + 8 + 8 + 1
}
