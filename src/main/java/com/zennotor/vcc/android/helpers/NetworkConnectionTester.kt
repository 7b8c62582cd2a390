package com.zennotor.vcc.android.helpers

import com.ailleron.javax.inject.Inject
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager
import org.webrtc.PeerConnectionFactory

/**
 * Network diagnostic of the media paths: WebSocket connectivity to the server and the WebRTC
 * TURN servers, with the parts it needs injected from the core graph when it is created.
 */
class NetworkConnectionTester {
    @Inject
    lateinit var webRtcTurnUrlManager: LivebankWebRtcTurnUrlManager

    @Inject
    lateinit var webRtcController: LivebankWebRtcController

    @Inject
    lateinit var peerConnectionFactory: PeerConnectionFactory

    @Inject
    lateinit var webSocketConnectivityTest: WebSocketConnectivityTest

    init {
        InjectionCoreContext.getCoreComponent().inject(this)
    }
}
