/*
 * Turns the client configuration into the numbers the TCP channels use when connecting and
 * reconnecting, and reports channel errors as ChannelErrorEvent on the interaction event
 * aggregator. Every property reads the configuration at call time, so a changed setting is picked
 * up on the next read. Any setting that is zero or negative is replaced by the matching default
 * from the companion object.
 */
package com.zennotor.vcc.shared.communication

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory
import com.zennotor.vcc.shared.configuration.IMediaServerCommunicationConfiguration
import com.zennotor.vcc.shared.events.IInteractionEventAggregator

/**
 * Connection policy read from the client configuration: the reconnect delay starts at
 * reconnectInitialDelayMs and doubles with each attempt, up to reconnectMaxTimeBetweenReconnectsMs.
 */
@Singleton
class TcpChannelModifierFactory @Inject constructor(
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val mediaServerCommunicationConfiguration: IMediaServerCommunicationConfiguration
) : ITcpChannelModifierFactory {

    /**
     * Seconds become milliseconds: 15 gives 15000, while 0 or less falls back to 10000.
     */
    override val connectionTimeoutMs: Int
        get() = clientApplicationConfigurationProvider.reconnectTimeoutSec
            .takeIf { it > 0 }?.let { it * 1000 } ?: DEFAULT_CONNECTION_TIMEOUT_MS

    override val maxReconnectTries: Int
        get() = clientApplicationConfigurationProvider.reconnectMaxTriesCount
            .takeIf { it > 0 } ?: DEFAULT_MAX_RECONNECT_TRIES

    override fun reconnectDelayMs(attempt: Int): Long {
        val initial = clientApplicationConfigurationProvider.reconnectInitialDelayMs
            .takeIf { it > 0 } ?: DEFAULT_INITIAL_DELAY_MS
        val max = clientApplicationConfigurationProvider.reconnectMaxTimeBetweenReconnectsMs
            .takeIf { it > 0 } ?: DEFAULT_MAX_DELAY_MS
        // The attempt number is clamped to 0..16 before shifting, so attempt 1, and anything below
        // it, uses the initial delay. With the defaults, attempts 1 to 5 give 500, 1000, 2000,
        // 4000 and 8000 ms, and every later attempt is capped at 8000.
        val shift = (attempt - 1).coerceIn(0, 16)
        return minOf(initial.toLong() shl shift, max.toLong())
    }

    override val isHttpTunnellingForced: Boolean
        get() = mediaServerCommunicationConfiguration.forceHttpTunelling

    override fun reportChannelError(exception: Exception, read: Boolean) {
        // A read value of true tags the error READ; false tags it CLOSE.
        interactionEventAggregator.publish(
            ChannelErrorEvent(
                exception,
                if (read) ChannelErrorEvent.ChannelErrorType.READ else ChannelErrorEvent.ChannelErrorType.CLOSE
            )
        )
    }

    companion object {
        const val DEFAULT_CONNECTION_TIMEOUT_MS = 10_000
        const val DEFAULT_MAX_RECONNECT_TRIES = 5
        const val DEFAULT_INITIAL_DELAY_MS = 500
        const val DEFAULT_MAX_DELAY_MS = 8_000
    }
}
