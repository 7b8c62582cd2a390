/*
 * Holds the direction and participant ids as static lateinit strings filled in by the companion's
 * initializer. Reading one that the initializer left unset throws
 * UninitializedPropertyAccessException.
 */
package com.zennotor.vcc.android.webrtc

import n.n_2

class WebRtcDirectionProvider {
    companion object {
        /**
         * First access to any of these fields runs the companion init block.
         */
        lateinit var separator: String

        lateinit var clientId: String
        lateinit var agentHostId: String
        lateinit var agentGuestId: String

        lateinit var clientToAgentHostId: String
        lateinit var agentHostToClientId: String

        lateinit var clientToAgentGuestId: String
        lateinit var agentGuestToClientId: String

        lateinit var agentHostToAgentGuestId: String
        lateinit var agentGuestToAgentHostId: String

        init {
            // Fills the direction id fields from the string table
            n_2.a(WebRtcDirectionProvider::class.java, 206)
        }
    }
}
