/*
 * Decides whether WebRTC can reach any configured TURN server, and records which server works.
 * perform starts a worker thread from the injected factory. That thread takes the url list left
 * after disabledProtocols, clears the url manager's earlier results, and probes the urls in order
 * through testTurnUrl. It reports each outcome to the manager, so the first working url becomes
 * current. Results reach the caller through onResult, onError or both, on that worker thread, and
 * onDone runs last on every path. isWebRtcAvailable keeps the outcome for readers on other
 * threads.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/**
 * Tests the TURN urls one after the other on a thread of its own: a relay-only peer connection
 * is made for the url and a local offer is set, and the url works when a relayed ICE candidate is
 * gathered within [CANDIDATE_TIMEOUT_SECONDS]. The test stops at the first working url.
 */
@Singleton
class LivebankWebRtcCompatibilityTest @Inject constructor(
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val threadFactory: ThreadFactory,
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider
) : WebRtcCompatibilityTest {

    @Volatile
    override var isWebRtcAvailable: Boolean = false
        private set

    @Volatile
    override var disabledProtocols: Set<String> = emptySet()

    override fun perform(
        peerConnectionFactory: PeerConnectionFactory,
        onResult: (Boolean) -> Unit,
        onError: (Error) -> Unit,
        onDone: (() -> Unit)?
    ) {
        // Everything below, the callbacks included, runs on this new thread, and perform returns
        // at once.
        threadFactory.newThread {
            try {
                val urls = webRtcTurnUrlManager.turnUrls(disabledProtocols)
                // The list is read first and the manager is reset afterwards. The reset drops the
                // previous current url and UDP flag, so no earlier result outlives this test.
                webRtcTurnUrlManager.reset()
                // With nothing to test, both callbacks fire: first onError with the reason, then
                // onResult(false).
                if (urls.isEmpty()) {
                    isWebRtcAvailable = false
                    onError(Error("no TURN url to test"))
                    onResult(false)
                    return@newThread
                }
                var available = false
                // Urls are probed one at a time and each waits up to 5 seconds, so three failing
                // urls delay the result by up to about 15 seconds.
                for (url in urls) {
                    val works = testTurnUrl(peerConnectionFactory, url)
                    webRtcTurnUrlManager.onTurnUrlTested(url, works)
                    if (works) {
                        available = true
                        // Later urls stay untested, so the manager's UDP flag is true only if the
                        // first working url is a UDP one.
                        break
                    }
                }
                isWebRtcAvailable = available
                Timber.i("WebRTC compatibility test: available=$available")
                onResult(available)
            } catch (e: Exception) {
                Timber.e(e, "WebRTC compatibility test failed")
                isWebRtcAvailable = false
                onError(Error(e))
            } finally {
                onDone?.invoke()
            }
        }.start()
    }

    private fun testTurnUrl(peerConnectionFactory: PeerConnectionFactory, turnUrl: TurnUrl): Boolean {
        val sourceId = TEST_SOURCE_ID
        // Each probe gets a new peer connection id under the fixed test source, so the credentials
        // read as compatibility, party, N and expiry joined by colons.
        val credential = webRtcTurnAuthenticationProvider.buildCredential(
            sourceId = sourceId,
            rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getNewRtcPeerConnectionId(sourceId)
        )
        // Adds the turn: scheme when it is missing. A url that already starts with turn, turns:
        // included, is used unchanged.
        val address = turnUrl.url.let { if (it.startsWith("turn")) it else "turn:$it" }
        val configuration = PeerConnection.RTCConfiguration(
            listOf(PeerConnection.IceServer.builder(address).setUsername(credential).setPassword(credential).createIceServer())
        ).apply { iceTransportsType = PeerConnection.IceTransportsType.RELAY }

        // The first relay candidate counts it down on the WebRTC callback thread while the worker
        // thread waits. Later candidates find it already at zero.
        val relayFound = CountDownLatch(1)
        val connection = peerConnectionFactory.createPeerConnection(configuration, object : PeerConnection.Observer {
            override fun onSignalingChange(newState: PeerConnection.SignalingState) {}
            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}
            override fun onIceConnectionReceivingChange(receiving: Boolean) {}
            override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}
            override fun onIceCandidate(candidate: IceCandidate) {
                // A candidate line carries its type after typ, and only relay counts.
                if (candidate.sdp.contains(" typ relay")) relayFound.countDown()
            }

            override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}
            override fun onAddStream(stream: MediaStream) {}
            override fun onRemoveStream(stream: MediaStream) {}
            override fun onRenegotiationNeeded() {}
        }) ?: return false

        // Gathering starts only once a local description is set, so the offer is what triggers the
        // probe.
        try {
            val constraints = MediaConstraints().apply {
                // No local tracks are added, so asking to receive audio is what gives the offer a
                // media section to gather candidates for.
                mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            }
            connection.createOffer(object : SdpObserver {
                override fun onCreateSuccess(sdp: SessionDescription) {
                    // The same observer receives the set result. Failures at either step are only
                    // logged, so a failed offer shows up as the await timing out.
                    connection.setLocalDescription(this, sdp)
                }

                override fun onSetSuccess() {}
                override fun onCreateFailure(error: String?) {
                    Timber.e("compatibility test offer failed: $error")
                }

                override fun onSetFailure(error: String?) {
                    Timber.e("compatibility test offer not set: $error")
                }
            }, constraints)
            // True as soon as a relay candidate arrives, false after 5 seconds without one.
            return relayFound.await(CANDIDATE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        } finally {
            // The connection is disposed on every outcome, timeouts and exceptions included,
            // before the next url is probed.
            connection.dispose()
        }
    }

    companion object {
        const val CANDIDATE_TIMEOUT_SECONDS = 5L
        const val TEST_SOURCE_ID = "compatibility"
    }
}
