/*
 * Builds and sends the frames of one outgoing microphone stream on one channel. Start,
 * state-change and end frames carry a serialized DTO under their control code. PCM chunks go out
 * as samples of stream 1, with a sequence number that counts up from 0 for each instance. The
 * start frame is where the receiver gets the encoding parameters of the settings given here.
 */
package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.rest.EndOfStreamDTO
import com.zennotor.vcc.android.rest.StartOfStreamDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.rest.StreamStateChangedDTO
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.media.IncomingMediaStreamHandler
import com.zennotor.vcc.shared.media.MediaFrames

/**
 * Sends the client's microphone stream on the audio channel: its control frames and its PCM chunks,
 * numbered from 0 with their capture time.
 */
class AudioStreamControl(
    private val channel: IChannel,
    private val settings: AudioEncodingSettings,
    private val encodingSettingsFactory: IAudioEncodingSettingsFactory,
    private val dataContractSerializer: DataContractSerializer
) {
    /**
     * Number of the next chunk; only sendChunk reads and increments it.
     */
    private var sequenceNumber = 0L

    fun sendStartOfStream() {
        // The parameters come from the settings this control was created with, through the same
        // factory.
        val dto = StartOfStreamDTO().apply { encodingParams = encodingSettingsFactory.createEncodingParams(settings) }
        channel.send(MediaFrames.control(IncomingMediaStreamHandler.CONTROL_START_OF_STREAM, dataContractSerializer.serialize(dto)))
    }

    fun sendStreamState(state: StreamState) {
        val dto = StreamStateChangedDTO().apply { this.state = state }
        channel.send(MediaFrames.control(IncomingMediaStreamHandler.CONTROL_STREAM_STATE_CHANGED, dataContractSerializer.serialize(dto)))
    }

    fun sendEndOfStream() {
        channel.send(MediaFrames.control(IncomingMediaStreamHandler.CONTROL_END_OF_STREAM, dataContractSerializer.serialize(EndOfStreamDTO())))
    }

    /**
     * Synchronized, so concurrent callers cannot send two chunks with the same number. length is
     * the count of valid bytes at the start of pcm; the recording loop passes what it read.
     */
    @Synchronized
    fun sendChunk(pcm: ByteArray, length: Int, timestampMs: Long) {
        channel.send(MediaFrames.sample(STREAM_ID, sequenceNumber++, timestampMs, true, pcm, length))
    }

    companion object {
        const val STREAM_ID = 1
    }
}
