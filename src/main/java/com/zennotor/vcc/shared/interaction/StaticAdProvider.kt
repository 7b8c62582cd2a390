/*
 * Subscribes once, in its constructor, to authentication summaries and keeps the latest agreement.
 * Availability combines the configuration flag with that agreement or, if there is none, with the
 * session's agreement. loadStaticAd checks availability again on every call, so a change of
 * agreement between calls takes effect at once, and it downloads only when that check passes.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ImageDownloadResponse
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider

/**
 * Static image ad: available when the configuration has one and the customer's marketing
 * agreement (from the authentication summary, else from the session) allows ads.
 */
@Singleton
class StaticAdProvider @Inject constructor(
    authenticationEventsProvider: AuthenticationEventsProvider,
    private val clientOperationService: IClientOperationService,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val sessionObject: ISessionObject
) : IStaticAdProvider {

    /**
     * Set from the event stream's thread and read by callers, hence volatile; a summary without an
     * agreement leaves it unchanged.
     */
    @Volatile
    private var authenticatedAgreement: MarketingAgreement? = null

    init {
        authenticationEventsProvider.authenticationSummaryEventStream.subscribe({ event ->
            event.data.marketingAgreement?.let { authenticatedAgreement = MarketingAgreement(it) }
        }, { Timber.w(it) })
    }

    /**
     * Unlike the video provider, an authenticated agreement that is Unknown decides alone: it
     * yields false and the session is not asked.
     */
    private fun canShowAds(): Boolean =
        authenticatedAgreement?.CanShowBannerAds()
            ?: sessionObjectAgreement()?.CanShowBannerAds()
            ?: false

    private fun sessionObjectAgreement(): MarketingAgreement? =
        try {
            sessionObject.marketingAgreement
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun isStaticAdAvailable(): Boolean =
        clientApplicationConfigurationProvider.hasStaticImageAd() && canShowAds()

    override fun loadStaticAd(callback: Action1<ImageDownloadResponse>) {
        // Without this early return, the image would be fetched even with ads off.
        if (!isStaticAdAvailable()) {
            callback.call(null)
            return
        }
        clientOperationService.downloadStaticAdImage({ response ->
            callback.call(response)
        }, { e ->
            Timber.w(e, "Static ad not downloaded")
            callback.call(null)
        })
    }
}
