/*
 * Builds and installs a WebRTC sender for a direction id, either at once or after a 500 ms delay.
 * createSender cancels any pending timer for that direction and gets a TURN credential for a fresh
 * peer connection id. It then builds a LivebankWebRtcSender from the current TURN url and the
 * local stream, tracks and states held in WebRtcObject, starts sending, and swaps the new sender
 * into the guest or host slot after disposing the one it replaces. startTimer schedules that same
 * call on a new Timer and records the timer so later calls can cancel it.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import n.n_2
import org.webrtc.PeerConnection
import java.util.Timer
import java.util.TimerTask

@Singleton
class LivebankWebRtcSenderCreator @Inject constructor(
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider,
    private val interactionObject: IInteractionObject,
    private val webRtcObject: WebRtcObject,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val webRtcSignalling: WebRtcSignalling
) : WebRtcSenderCreator {

    companion object {
        const val DEFAULT_THROTTLING_TIMER_DELAY = 0L
    }

    /**
     * One pending delayed-creation timer per slot. cancelTimer stops a timer but keeps the
     * reference, and startTimer replaces it with a new Timer.
     */
    private var throttlingTimerGuest: Timer? = null
    private var throttlingTimerHost: Timer? = null

    override fun createSender(directionId: String, senderMode: SenderMode) {
        // Cancelling first drops a pending delayed creation for this direction, so a direct call
        // is not followed by a second sender 500 ms later.
        cancelTimer(directionId)

        val agentCredentialsId = mapToClientToAgentCredentialsId(directionId)

        // The credential and the new peer connection id are both derived from the same mapped
        // source id.
        val turnCredential = webRtcTurnAuthenticationProvider.buildCredential(
            sourceId = agentCredentialsId,
            rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getNewRtcPeerConnectionId(
                sourceId = agentCredentialsId,
            )
        )

        val webRtcSender = LivebankWebRtcSender(
            url = webRtcTurnUrlManager.currentTurnUrl(),
            turnCredential = turnCredential,
            webRtcSignalling = webRtcSignalling,
            bundlePolicy = PeerConnection.BundlePolicy.BALANCED,
            initialAudioStatus = webRtcObject.localAudioState == ServicesState.RUNNING,
            initialVideoStatus = webRtcObject.localVideoState == ServicesState.RUNNING,
            clientApplicationConfigurationProvider = clientApplicationConfigurationProvider,
            interactionEventAggregator = interactionEventAggregator,
            localStream = webRtcObject.localMediaStream,
            localVideoTrack = webRtcObject.localVideoTrack,
            localAudioTrack = webRtcObject.localAudioTrack,
            directionId = directionId,
            senderMode = senderMode
        )
        // The new sender starts sending before the old one in the slot is disposed, so both exist
        // briefly.
        webRtcSender.sendMediaStream()

        // An id matching neither branch is only logged, and the new sender is not stored in
        // WebRtcObject.
        when (directionId) {
            n_2.a(21038) -> {
                webRtcObject.localWebRtcSenderGuest?.dispose()

                webRtcObject.localWebRtcSenderGuest = webRtcSender
            }
            n_2.a(21039) -> {
                webRtcObject.localWebRtcSenderHost?.dispose()

                webRtcObject.localWebRtcSenderHost = webRtcSender
            }
            else -> Timber.e(n_2.a(21040) + directionId)
        }
    }

    override fun cancelTimer(directionId: String) {
        Timber.d(n_2.a(21032))

        when (directionId) {
            n_2.a(21033) -> {
                // cancel discards the scheduled task and ends the timer thread, and purge then
                // clears cancelled tasks. When no timer was ever started the field is null and
                // both calls do nothing.
                throttlingTimerGuest?.cancel()
                throttlingTimerGuest?.purge()
            }
            n_2.a(21034) -> {
                throttlingTimerHost?.cancel()
                throttlingTimerHost?.purge()
            }
            else -> Timber.e(n_2.a(21035) + directionId)
        }
    }

    override fun startTimer(directionId: String) {
        Timber.d(n_2.a(21042))

        // Each call within the 500 ms window restarts the delay, so a burst of calls yields a
        // single sender.
        cancelTimer(directionId)

        val timer = Timer()

        // run executes on the Timer's own thread, so createSender runs off the caller's thread
        // with the interface's default sender mode.
        timer.schedule(object : TimerTask() {
            override fun run() {
                createSender(directionId)
            }
        }, 500L)

        // For an unmatched id the timer still fires but is never recorded, so cancelTimer cannot
        // stop it.
        when (directionId) {
            n_2.a(21043) -> {
                throttlingTimerGuest = timer
            }
            n_2.a(21044) -> {
                throttlingTimerHost = timer
            }
            else -> Timber.e(n_2.a(21045) + directionId)
        }
    }
}
