/*
 * Wraps callback-based session and configuration service calls as RxJava Singles for session
 * initialization. Each Single makes its service call on subscription and forwards the success
 * callback to onSuccess and the failure callback to onError. Creating a session first builds a
 * request describing the device from Android build data, system info, the interaction version and
 * init params.
 */
package com.zennotor.vcc.android.components.initializing.networking

import android.os.Build
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.ClientPlatform
import com.zennotor.vcc.android.rest.ClientTechInformation
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IConfigurationService
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import n.n_2

@Singleton
class LivebankSessionInitializationNetworking
@Inject constructor(private val clientSessionService: IVccClientSessionService,
                    private val interactionConfig: InteractionConfig,
                    private val clientSystemInfoProvider: IClientSystemInfoProvider,
                    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                    private val configurationService: IConfigurationService)
    : SessionInitializationNetworking {

    private fun buildCreateSessionRequest(): VccCreateMobileSessionDTO {

        val screenResolution = clientSystemInfoProvider.screenResolution
        val information = ClientTechInformation()

        information.operatingSystem = n_2.a(13911) + Build.VERSION.RELEASE
        information.resolution = screenResolution.toString()
        // The webBrowser field carries the device model, with one substring replaced.
        information.webBrowser = Build.MODEL.replace(n_2.a(13913), n_2.a(13914))
        information.platform = ClientPlatform.MobileAndroid

        val sessionRequest = VccCreateMobileSessionDTO()
        sessionRequest.clientIpAddress = DeviceInfoHelper.getLocalIpAddress()
        sessionRequest.version = interactionConfig.version
        sessionRequest.clientTechInformation = information
        sessionRequest.initParams = applicationConfigurationProvider.initParams
        // Side effect of building the request: the same screen resolution is also set as the video
        // resolution, so every createSession subscription updates it.
        DeviceInfoHelper.setVideoResolution(screenResolution)

        Timber.d(n_2.a(13915), sessionRequest)

        return sessionRequest
    }

    override fun createSession(): Single<VccSessionDTO> {
        return Single.create { emitter ->
            if(emitter.isDisposed) return@create
            // Building the request inside create means each subscription sends a fresh request
            // with the current IP address and resolution.
            clientSessionService.createMobileSession(buildCreateSessionRequest(), { emitter.onSuccess(it) }, { emitter.onError(it) });
        }
    }

    // No caching: every subscription to this Single calls the configuration service again.
    override fun getSettings(): Single<ClientAppSettingsDTO> {
        return Single.create { emitter ->
            if(emitter.isDisposed) return@create
            configurationService.getClientAppSettings({ emitter.onSuccess(it) }, { emitter.onError(it) })
        }
    }

    // Same pattern as getSettings, applied to the client text resources.
    override fun getTextResources(): Single<ResourcesDTO> {
        return Single.create { emitter ->
            if(emitter.isDisposed) return@create
            configurationService.getClientTextResources({ emitter.onSuccess(it) }, { emitter.onError(it) })
        }
    }


}
