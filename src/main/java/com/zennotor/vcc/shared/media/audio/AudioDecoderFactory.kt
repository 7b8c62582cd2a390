/*
 * Every decoder it returns is PCM: the codec id only decides whether a warning is logged, and the
 * JSON settings only decide the reported format.
 */
package com.zennotor.vcc.shared.media.audio

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Decodes PCM streams; the stream's settings come from the JSON in the codec private data.
 */
@Singleton
class AudioDecoderFactory @Inject constructor(
    private val dataContractSerializer: DataContractSerializer
) : IAudioDecoderFactory {

    override fun createDecoder(encodingParams: EncodingParamsDTO?): IAudioDecoder {
        if (encodingParams != null && encodingParams.codec != AudioEncodingSettings.CODEC_PCM) {
            Timber.w("audio codec ${encodingParams.codec} is decoded as PCM")
        }
        // Null parameters, missing private data, unreadable JSON or a null result all fall back to
        // the default settings of 16000 Hz, mono, 16-bit samples and 20 ms chunks.
        val settings = encodingParams?.codecPrivateData?.let {
            try {
                dataContractSerializer.deserialize(String(it, Charsets.UTF_8), AudioEncodingSettings::class.java)
            } catch (e: Exception) {
                Timber.e(e, "audio settings not readable")
                null
            }
        } ?: AudioEncodingSettings()
        return PcmAudioDecoder(settings)
    }

    private class PcmAudioDecoder(override val settings: AudioEncodingSettings) : IAudioDecoder {
        override fun decode(payload: ByteArray): ShortArray {
            // Each sample is two little-endian bytes, so an odd trailing byte is dropped. Example:
            // a 640-byte chunk, which is 20 ms at the defaults, gives 320 samples.
            val samples = ShortArray(payload.size / 2)
            ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
            return samples
        }
    }
}
