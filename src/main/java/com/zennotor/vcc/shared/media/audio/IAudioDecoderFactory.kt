package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.rest.EncodingParamsDTO

/**
 * Makes the decoder for the encoding parameters an incoming audio stream announces.
 */
interface IAudioDecoderFactory {
    fun createDecoder(encodingParams: EncodingParamsDTO?): IAudioDecoder
}
