/*
 * createEncodingParams and readSettings are inverses over the codec private data, and they use the
 * same JSON layout that AudioDecoderFactory reads back.
 */
package com.zennotor.vcc.shared.media.audio

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.shared.helpers.DataContractSerializer

/**
 * The settings travel as JSON in the codec private data of the encoding parameters.
 */
@Singleton
class AudioEncodingSettingsFactory @Inject constructor(
    private val dataContractSerializer: DataContractSerializer
) : IAudioEncodingSettingsFactory {

    override fun createSettings(): AudioEncodingSettings = AudioEncodingSettings()

    override fun createEncodingParams(settings: AudioEncodingSettings): EncodingParamsDTO =
        EncodingParamsDTO().apply {
            // The codec is always PCM and the version is always 1, whatever the settings hold;
            // only the JSON body varies.
            codec = AudioEncodingSettings.CODEC_PCM
            codecVersion = 1
            codecPrivateData = dataContractSerializer.serialize(settings).toByteArray(Charsets.UTF_8)
        }

    override fun readSettings(encodingParams: EncodingParamsDTO?): AudioEncodingSettings {
        // Missing parameters or missing private data give the defaults silently; JSON that fails
        // to parse gives the defaults after logging.
        val data = encodingParams?.codecPrivateData ?: return createSettings()
        return try {
            dataContractSerializer.deserialize(String(data, Charsets.UTF_8), AudioEncodingSettings::class.java)
        } catch (e: Exception) {
            Timber.e(e, "audio encoding settings not readable")
            createSettings()
        }
    }
}
