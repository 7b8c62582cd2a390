/*
 * Filters the configured TURN urls for testing and keeps what the compatibility test learned: the
 * first working url, and whether that test saw a working UDP url. Before probing, the test calls
 * turnUrls and then reset. After each probe it calls onTurnUrlTested. currentTurnUrl,
 * isSecuredTransport and isUdpAvailable read the stored results afterwards. Both stored values are
 * volatile because the test writes them from its own thread.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import java.util.Locale

@Singleton
class LivebankWebRtcTurnUrlManager @Inject constructor(
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
) : WebRtcTurnUrlManager {

    @Volatile
    private var currentTurnUrl: TurnUrl? = null

    @Volatile
    private var udpAvailable = false

    /**
     * Drops urls with a null or empty address, and keeps the configured order. The transport match
     * is case-sensitive against transportOf's lower-case names, so disabling tcp removes
     * turn:h?transport=TCP.
     */
    override fun turnUrls(disabledProtocols: Set<String>): List<TurnUrl> =
        (clientApplicationConfigurationProvider.webRtcTurnUrls ?: emptyArray())
            .filter { !it.url.isNullOrEmpty() && transportOf(it) !in disabledProtocols }

    override fun onTurnUrlTested(turnUrl: TurnUrl, available: Boolean) {
        Timber.d("TURN url $turnUrl available: $available")
        // Failed urls change nothing.
        if (!available) return
        if (transportOf(turnUrl) == TRANSPORT_UDP) udpAvailable = true
        // Only the first working url after reset becomes current, and later working urls leave it
        // unchanged.
        if (currentTurnUrl == null) currentTurnUrl = turnUrl
    }

    override fun currentTurnUrl(): TurnUrl? = currentTurnUrl

    /**
     * The current url runs over TLS ("turns:"), or the configuration asks for secure transmission.
     */
    override fun isSecuredTransport(): Boolean {
        // With no current url, the configuration alone decides.
        val url = currentTurnUrl ?: return clientApplicationConfigurationProvider.isSecureTransmission
        return transportOf(url) == TRANSPORT_TLS || clientApplicationConfigurationProvider.isSecureTransmission
    }

    override fun isUdpAvailable(): Boolean = udpAvailable

    override fun reset() {
        currentTurnUrl = null
        udpAvailable = false
    }

    companion object {
        const val TRANSPORT_UDP = "udp"
        const val TRANSPORT_TCP = "tcp"
        const val TRANSPORT_TLS = "tls"

        /**
         * "turns:" is TLS; otherwise the transport parameter decides, UDP by default.
         */
        @JvmStatic
        fun transportOf(turnUrl: TurnUrl): String {
            // A null url counts as UDP.
            val url = turnUrl.url?.lowercase(Locale.US) ?: return TRANSPORT_UDP
            if (url.startsWith("turns:")) return TRANSPORT_TLS
            // For turn:h:3478?transport=TCP the value is tcp, so the result is TCP. A missing
            // parameter gives an empty string, and any value other than tcp gives UDP.
            val transport = url.substringAfter("transport=", "").substringBefore('&')
            return if (transport == TRANSPORT_TCP) TRANSPORT_TCP else TRANSPORT_UDP
        }
    }
}
