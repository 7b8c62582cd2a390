package com.zennotor.vcc.android.helpers

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory

/**
 * Network diagnostic step checking that a WebSocket can be opened to the server, through the
 * same socket factory (proxy, TLS settings) as the callback channel.
 */
class WebSocketConnectivityTest @Inject constructor(
    val webSocketFactory: LivebankKawasakiWebSocketFactory
)
