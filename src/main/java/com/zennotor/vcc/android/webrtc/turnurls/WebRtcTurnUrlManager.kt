package com.zennotor.vcc.android.webrtc.turnurls

import com.zennotor.vcc.android.rest.TurnUrl

/**
 * Knows the TURN urls of the configuration and which of them the compatibility test found working.
 */
interface WebRtcTurnUrlManager {
    /**
     * The configured urls in their order, without those of the disabled transports.
     */
    fun turnUrls(disabledProtocols: Set<String> = emptySet()): List<TurnUrl>

    /**
     * Records the outcome of testing a url; the first working one becomes current.
     */
    fun onTurnUrlTested(turnUrl: TurnUrl, available: Boolean)

    fun currentTurnUrl(): TurnUrl?
    fun isSecuredTransport(): Boolean
    fun isUdpAvailable(): Boolean
    fun reset()
}
