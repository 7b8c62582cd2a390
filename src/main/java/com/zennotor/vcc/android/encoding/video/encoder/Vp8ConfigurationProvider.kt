package com.zennotor.vcc.android.encoding.video.encoder

import com.ailleron.gson.Gson
import com.ailleron.gson.JsonParseException
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

/**
 * Reads the VP8 settings from the client settings' mobile video encoding configuration (JSON with
 * the fields of [Vp8Configuration]); fields it does not give, and a configuration that is missing or
 * broken, keep the defaults.
 */
@Singleton
class Vp8ConfigurationProvider @Inject constructor(
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val gson: Gson
) : IVp8ConfigurationProvider {

    @Volatile
    private var configuration: Vp8Configuration = Vp8Configuration()

    override val width: Int
        get() = configuration.width
    override val height: Int
        get() = configuration.height
    override val frameRate: Int
        get() = configuration.frameRate
    override val bitrateKbps: Int
        get() = configuration.bitrateKbps
    override val keyFrameIntervalFrames: Int
        get() = configuration.keyFrameIntervalFrames

    override fun initialize() {
        val json = clientApplicationConfigurationProvider.mobileVideoEncodingConfig
        configuration = if (json.isNullOrBlank()) {
            Vp8Configuration()
        } else {
            try {
                merge(gson.fromJson(json, Vp8Configuration::class.java))
            } catch (e: JsonParseException) {
                Timber.e(e, "mobile video encoding configuration not readable")
                Vp8Configuration()
            }
        }
        Timber.d("VP8 configuration: $configuration")
    }

    /**
     * Gson leaves the fields the JSON lacks at 0; those take the defaults.
     */
    private fun merge(read: Vp8Configuration?): Vp8Configuration {
        val defaults = Vp8Configuration()
        read ?: return defaults
        return Vp8Configuration(
            width = read.width.takeIf { it > 0 } ?: defaults.width,
            height = read.height.takeIf { it > 0 } ?: defaults.height,
            frameRate = read.frameRate.takeIf { it > 0 } ?: defaults.frameRate,
            bitrateKbps = read.bitrateKbps.takeIf { it > 0 } ?: defaults.bitrateKbps,
            keyFrameIntervalFrames = read.keyFrameIntervalFrames.takeIf { it > 0 } ?: defaults.keyFrameIntervalFrames
        )
    }
}
