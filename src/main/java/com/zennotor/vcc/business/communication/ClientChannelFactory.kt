/*
 * Builds the WebSocket channels of an interaction and hooks them into channel monitoring.
 * createChannel gets the address from channelAddress and the headers from channelHeaders, then
 * passes them to a new WebSocketInteractionChannel together with the socket factory, channel
 * policy, statistics and thread factory. initializeInteractionChannel then attaches the
 * monitoring. The session, interaction and party identifiers are read each time a channel is
 * created, so a channel created before an identifier is set sends that parameter or header with an
 * empty value.
 */
package com.zennotor.vcc.business.communication

import android.net.Uri
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.nio.NioClientProvider
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes

/**
 * Opens the interaction channels as WebSockets to the interaction socket address of the
 * configuration. The channel's content type and the identifiers of the session, interaction and
 * party travel in the query of the address and in headers, so the server can attach the channel
 * to the right party and stream.
 */
@Singleton
class ClientChannelFactory @Inject constructor(
    private val interactionObject: IInteractionObject,
    private val interactionConfig: InteractionConfig,
    private val timeProvider: ITimeProvider,
    private val sessionObject: ISessionObject,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val nioClientProvider: NioClientProvider,
    private val statisticsAggregator: IVccStatisticsAggregator,
    private val tcpChannelModifierFactory: ITcpChannelModifierFactory,
    private val safeThreadFactory: ISafeThreadFactory,
    private val webRtcController: WebRtcController,
    private val kawasakiWebSocketFactory: KawasakiWebSocketFactory
) : IChannelFactory {

    /**
     * The WebRTC check only writes a log line. The channel is created either way, so a content
     * type that WebRTC carries still gets its own WebSocket when one is requested.
     */
    override fun createChannel(transmissionContentType: TransmissionContentTypes): IChannel {
        if (webRtcController.isWebRtcAvailable && transmissionContentType.isCarriedByWebRtc) {
            Timber.i("Channel %s opened next to WebRTC, which carries this media", transmissionContentType)
        }
        val address = channelAddress(transmissionContentType)
        Timber.d("Creating channel %s at %s", transmissionContentType, address)
        // The header map is built once here and the channel adds it on every connect, so each
        // reconnect sends the client time from when the channel was created, not the time of that
        // attempt.
        return WebSocketInteractionChannel(
            transmissionContentType,
            address,
            channelHeaders(transmissionContentType),
            kawasakiWebSocketFactory,
            tcpChannelModifierFactory,
            statisticsAggregator,
            safeThreadFactory
        )
    }

    override fun initializeInteractionChannel(
        channel: IChannel?,
        interactionChannelsMonitoring: IInteractionChannelsMonitoring
    ) {
        // A null channel is only logged. A WebSocketInteractionChannel receives the monitoring
        // through setMonitoring, which also registers it and keeps it, so the channel can later
        // report reconnecting, reconnect finished, failure and closing. Any other channel type is
        // registered, but the monitoring object is not handed to it.
        when (channel) {
            null -> Timber.w("No channel to initialize")
            is WebSocketInteractionChannel -> channel.setMonitoring(interactionChannelsMonitoring)
            else -> interactionChannelsMonitoring.registerChannel(channel.transmissionContentType)
        }
    }

    /**
     * The interaction socket address with the identifiers appended as query parameters.
     */
    fun channelAddress(transmissionContentType: TransmissionContentTypes): String {
        val base = interactionConfig.getWebSocketAddress()
        // Uri.Builder percent-encodes each value and adds the parameters after any query the
        // configured address already has. Example: base B, content type id 3, session s1, no
        // interaction or party yet gives B?contentType=3&sessionId=s1&interactionId=&partyId=.
        return Uri.parse(base).buildUpon()
            .appendQueryParameter(PARAM_CONTENT_TYPE, transmissionContentType.id.toString())
            .appendQueryParameter(PARAM_SESSION_ID, sessionObject.sessionId ?: "")
            .appendQueryParameter(PARAM_INTERACTION_ID, interactionObject.interactionId ?: "")
            .appendQueryParameter(PARAM_PARTY_ID, interactionObject.partyId ?: "")
            .build()
            .toString()
    }

    /**
     * The headers carry the content type's enum name, while the query carries its numeric id. The
     * party goes in both, but the interaction id goes only in the query.
     */
    private fun channelHeaders(transmissionContentType: TransmissionContentTypes): Map<String, String> =
        mapOf(
            HEADER_CONTENT_TYPE to transmissionContentType.name,
            HEADER_SESSION_ID to (sessionObject.sessionId ?: ""),
            HEADER_PARTY_ID to (interactionObject.partyId ?: ""),
            HEADER_CLIENT_TIME to timeProvider.timeInMillis.toString()
        )

    /**
     * These are the names that channelAddress and channelHeaders put on the wire. Renaming one
     * changes what every channel sends.
     */
    companion object {
        const val PARAM_CONTENT_TYPE = "contentType"
        const val PARAM_SESSION_ID = "sessionId"
        const val PARAM_INTERACTION_ID = "interactionId"
        const val PARAM_PARTY_ID = "partyId"
        const val HEADER_CONTENT_TYPE = "X-Vcc-Content-Type"
        const val HEADER_SESSION_ID = "X-Vcc-Session-Id"
        const val HEADER_PARTY_ID = "X-Vcc-Party-Id"
        const val HEADER_CLIENT_TIME = "X-Vcc-Client-Time"
    }
}
