package com.zennotor.vcc.android.webrtc.providers

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Builds the credential of a peer connection, which is its TURN user name and the key of its
 * signalling messages: "source:party:peerConnectionId:expiry" (the source is a connection direction
 * id, the party is the client's party in the interaction, the expiry is in Unix seconds).
 */
@Singleton
class WebRtcTurnAuthenticationProvider @Inject constructor(
    private val interactionObject: IInteractionObject,
    private val webRtcTurnUrlManager: LivebankWebRtcTurnUrlManager,
    private val timeProvider: ITimeProvider
) {
    private val peerConnectionCounters = ConcurrentHashMap<String, AtomicInteger>()

    fun buildCredential(
        sourceId: String,
        partyId: String = interactionObject.partyId ?: "",
        rtcPeerConnectionId: String,
        expiry: Long = timeProvider.timeInMillis / 1000 + CREDENTIAL_VALIDITY_SECONDS
    ): String = listOf(sourceId, partyId, rtcPeerConnectionId, expiry.toString()).joinToString(SEPARATOR)

    /**
     * A new id for each peer connection of the source, counting up from 1.
     */
    fun getNewRtcPeerConnectionId(sourceId: String): String =
        peerConnectionCounters.getOrPut(sourceId) { AtomicInteger() }.incrementAndGet().toString()

    /**
     * The source part; it is read from both ends, so a source holding the separator stays whole.
     */
    fun getConnectionDirectionFromCredential(credential: String): String {
        val parts = credential.split(SEPARATOR)
        return if (parts.size < 4) credential else parts.subList(0, parts.size - 3).joinToString(SEPARATOR)
    }

    fun getRtcPeerConnectionIdFromCredential(credential: String): String {
        val parts = credential.split(SEPARATOR)
        return if (parts.size < 4) "" else parts[parts.size - 2]
    }

    companion object {
        const val SEPARATOR = ":"
        const val CREDENTIAL_VALIDITY_SECONDS = 24 * 60 * 60L
    }
}
