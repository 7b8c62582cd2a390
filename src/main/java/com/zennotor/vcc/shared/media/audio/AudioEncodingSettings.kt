package com.zennotor.vcc.shared.media.audio

/**
 * The format of the client's microphone stream: 16-bit PCM samples, sent in chunks of
 * [chunkDurationMs].
 */
data class AudioEncodingSettings(
    val sampleRate: Int = 16000,
    val channels: Int = 1,
    val bitsPerSample: Int = 16,
    val chunkDurationMs: Int = 20
) {
    val bytesPerChunk: Int
        get() = sampleRate * channels * (bitsPerSample / 8) * chunkDurationMs / 1000

    companion object {
        /**
         * Codec id of uncompressed little-endian PCM in EncodingParamsDTO.
         */
        const val CODEC_PCM = 1
    }
}
