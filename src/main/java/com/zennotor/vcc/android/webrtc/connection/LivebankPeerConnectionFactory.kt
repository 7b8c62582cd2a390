package com.zennotor.vcc.android.webrtc.connection

import android.content.Context
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import org.webrtc.PeerConnectionFactory

/**
 * Makes the one PeerConnectionFactory of the application: the engine is initialised once with the
 * application context, and the factory is kept for every later call.
 */
object LivebankPeerConnectionFactory {
    /**
     * Field trial that makes the engine use the built-in audio processing on devices blacklisted for
     * OpenSL ES.
     */
    private const val OPEN_SLES_BLACKLISTED_TRIAL = "WebRTC-Audio-OpenSLES/Disabled/"

    @Volatile
    private var instance: PeerConnectionFactory? = null

    @JvmStatic
    fun getInstance(
        context: Context,
        clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
    ): PeerConnectionFactory =
        instance ?: synchronized(this) {
            instance ?: create(context, clientApplicationConfigurationProvider).also { instance = it }
        }

    private fun create(
        context: Context,
        clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
    ): PeerConnectionFactory {
        val fieldTrials =
            if (clientApplicationConfigurationProvider.isMobileAndroidIsWebrtcBlackListedOpenSLES) OPEN_SLES_BLACKLISTED_TRIAL else ""
        Timber.d("creating the peer connection factory, field trials: $fieldTrials")
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context.applicationContext)
                .setFieldTrials(fieldTrials)
                .createInitializationOptions()
        )
        return PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options())
            .createPeerConnectionFactory()
    }
}
