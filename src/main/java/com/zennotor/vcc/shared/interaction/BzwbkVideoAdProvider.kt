/*
 * Keeps a video ad decision current from two event streams that it subscribes to once, in its
 * constructor. Routing results set the playback flag and the routing agreement, and authentication
 * summaries set the authenticated agreement. Queries read these volatile fields, the session
 * object and the configuration. An error on either stream is only logged, and the last values
 * received stay in force.
 */
package com.zennotor.vcc.shared.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider

/**
 * Video ad: available when the configuration has one, the last routing result allows video ad
 * playback and the customer's marketing agreement allows ads. The routing result's marketing type
 * overrides the session's; an authentication summary overrides both.
 */
@Singleton
class BzwbkVideoAdProvider @Inject constructor(
    notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent>,
    authenticationEventsProvider: AuthenticationEventsProvider,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val sessionObject: ISessionObject
) : IVideoAdProvider {

    /**
     * Starts true, so until a routing result arrives only the configuration, the agreement and the
     * stream address decide.
     */
    @Volatile
    private var playbackEnabledByRouting = true

    @Volatile
    private var agreement: MarketingAgreement? = null

    @Volatile
    private var authenticatedAgreement: MarketingAgreement? = null

    init {
        notifyRoutingResultEventStream.subscribe({ event ->
            val result = event.interactionInitResult
            playbackEnabledByRouting = result.isVideoAdPlaybackEnabled
            // A result without a marketing type keeps the previous routing agreement instead of
            // clearing it.
            result.marketingType?.let { agreement = MarketingAgreement(it) }
        }, { Timber.w(it) })
        authenticationEventsProvider.authenticationSummaryEventStream.subscribe({ event ->
            event.data.marketingAgreement?.let { authenticatedAgreement = MarketingAgreement(it) }
        }, { Timber.w(it) })
    }

    private fun canShowAds(): Boolean {
        // Example: with no authentication summary yet and a routing result whose type is Unknown,
        // the routing agreement is used, so ads are off even if the session's agreement would
        // allow them.
        val current = authenticatedAgreement ?: agreement ?: try {
            sessionObject.marketingAgreement
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        return current?.CanShowVideoAds() ?: false
    }

    /**
     * The address check comes last, so the cheaper flags short-circuit before the configuration is
     * asked for addresses.
     */
    override fun isVideoAdAvailable(): Boolean =
        clientApplicationConfigurationProvider.hasVideoAd() && playbackEnabledByRouting && canShowAds() &&
            getVideoAdUri() != null

    /**
     * The smooth streaming address wins; the plain one is used only when the first is null.
     */
    override fun getVideoAdUri(): String? =
        clientApplicationConfigurationProvider.smoothStreamingAdUri
            ?: clientApplicationConfigurationProvider.streamingAdUri
}
