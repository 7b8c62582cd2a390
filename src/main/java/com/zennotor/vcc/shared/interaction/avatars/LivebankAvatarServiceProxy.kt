/*
 * Routes each service type to one of three injected services and adapts their success and error
 * callbacks into a Single. Each type casts the untyped request to the class its service expects,
 * except SPECIFIC, which ignores the request. Every success is logged before it is emitted.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.DownloadAvatarRequest
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest
import com.zennotor.vcc.shared.communication.service.IAvatarsService
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService
import StringResources.StringTable

/**
 * A single instance is shared across the injection graph.
 */
@Singleton
class LivebankAvatarServiceProxy @Inject constructor(
    private val clientOperationService: IClientOperationService,
    private val customerAvatarsService: ICustomerAvatarsService,
    private val avatarsService: IAvatarsService): AvatarServiceProxy {

    override fun downloadAvatar(avatarServiceType: AvatarServiceProxy.AvatarServiceType,
        request: Any?): Single<DownloadAvatarResponse> {

        // Single.create defers the call: nothing is sent until subscription, and each subscriber
        // starts its own download.
        return Single.create { emitter ->
            when (avatarServiceType) {
                // DEFAULT requires a DownloadAvatarRequest, and a null request or one of another
                // class fails this cast. Its success log uses the request's directory name rather
                // than the response.
                AvatarServiceProxy.AvatarServiceType.DEFAULT -> clientOperationService.downloadAvatarImages(
                    request as DownloadAvatarRequest,
                    {
                        Timber.i(StringTable.get(29373) + request.directoryName)
                        emitter.onSuccess(it)
                    }) {
                    emitter.onError(it)
                }
                // CONFERENCE calls the public avatar service with a DownloadPublicAvatarRequest.
                AvatarServiceProxy.AvatarServiceType.CONFERENCE -> avatarsService.downloadAvatar(
                    request as DownloadPublicAvatarRequest,
                    {
                        Timber.i(StringTable.get(29328) + it)
                        emitter.onSuccess(it)
                    }) {
                    emitter.onError(it)
                }
                // HISTORICAL fetches a consultant avatar through the customer avatar service.
                AvatarServiceProxy.AvatarServiceType.HISTORICAL -> customerAvatarsService.downloadConsultantAvatar(
                    request as DownloadConsultantAvatarRequest,
                    {
                        Timber.i(StringTable.get(29334) + it)
                        emitter.onSuccess(it)
                    }) {
                    emitter.onError(it)
                }
                // SPECIFIC downloads the current consultant's images and passes no request.
                AvatarServiceProxy.AvatarServiceType.SPECIFIC -> clientOperationService.downloadCurrentConsultantAvatarImages(
                    {
                        Timber.i(StringTable.get(29378) + it)
                        emitter.onSuccess(it)
                    }) {
                    emitter.onError(it)
                }
            }
        }
    }
}
