package com.zennotor.vcc.shared.media.audio

/**
 * Turns the payload of an incoming audio sample into 16-bit PCM.
 */
interface IAudioDecoder {
    val settings: AudioEncodingSettings

    fun decode(payload: ByteArray): ShortArray
}
