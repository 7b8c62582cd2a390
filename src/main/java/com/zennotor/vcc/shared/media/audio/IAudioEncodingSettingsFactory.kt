package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.rest.EncodingParamsDTO

/**
 * Makes the microphone stream settings and their form in the stream's encoding parameters.
 */
interface IAudioEncodingSettingsFactory {
    fun createSettings(): AudioEncodingSettings
    fun createEncodingParams(settings: AudioEncodingSettings): EncodingParamsDTO

    /**
     * The settings the encoding parameters carry; the defaults when they carry none.
     */
    fun readSettings(encodingParams: EncodingParamsDTO?): AudioEncodingSettings
}
