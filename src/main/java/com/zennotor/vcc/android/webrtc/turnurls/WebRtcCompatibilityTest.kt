package com.zennotor.vcc.android.webrtc.turnurls

import org.webrtc.PeerConnectionFactory

/**
 * Checks whether WebRTC can connect through one of the configured TURN servers.
 */
interface WebRtcCompatibilityTest {
    /**
     * The outcome of the last test; false until a test found a working TURN url.
     */
    val isWebRtcAvailable: Boolean

    /**
     * Transports ("udp", "tcp", "tls") whose TURN urls the next test leaves out.
     */
    var disabledProtocols: Set<String>

    fun perform(
        peerConnectionFactory: PeerConnectionFactory,
        onResult: (Boolean) -> Unit,
        onError: (Error) -> Unit,
        onDone: (() -> Unit)?
    )
}
