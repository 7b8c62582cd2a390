package com.zennotor.vcc.android.helpers

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory

/**
 * Network diagnostic step checking that data sent by the server arrives over a WebSocket opened
 * by the callback channel's socket factory.
 */
class KawasakiWebSocketDataReceiveTest @Inject constructor(
    val webSocketFactory: LivebankKawasakiWebSocketFactory
)
