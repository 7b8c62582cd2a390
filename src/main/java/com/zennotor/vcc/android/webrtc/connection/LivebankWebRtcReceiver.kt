/*
 * Answers one agent direction's offer over a peer connection that is made at construction. The
 * signalling carries traffic in both directions under the credential: offers arrive through
 * offerReceived and candidates through onIceReceived, while the answer, local candidates and
 * reconnect requests go back out. ReceiverObserver turns peer connection events into work. A
 * stream it reports is handed to onRemoteStream, which sets mute, starts the players and feeds the
 * presenter. The first CONNECTED ICE state starts a stats provider, and FAILED asks the agent to
 * reconnect. The disposed and audioMuted flags are shared between the caller, the SDP and observer
 * callbacks and the video timer thread. dispose tears all of it down once.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import n.n_2
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import java.util.Timer
import java.util.TimerTask

/**
 * Answers one agent direction's offer: it applies the offer, sends the answer and its ICE candidates
 * through the signalling, plays the agent's stream (its audio tracks follow the mute state, its video
 * track goes to the presenter) and starts the agent's players for the direction.
 */
class LivebankWebRtcReceiver(
    private val url: TurnUrl?,
    private val credential: String,
    private val webRtcSignalling: WebRtcSignalling,
    private val bundlePolicy: PeerConnection.BundlePolicy,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val waitForVideoDelayProvider: WebRtcWaitForVideoDelayProvider,
    private val webRtcReceiverMetrics: WebRtcReceiverMetrics,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val vccMediaServicesController: VccMediaServicesController,
    private val interactionObject: IInteractionObject,
    private val directionId: String,
    private val webRtcObject: WebRtcObject,
    private val webRtcPresenter: WebRtcPresenter
) : WebRtcReceiver {

    /**
     * Made once, with ReceiverObserver receiving its events; if the factory returns null,
     * offerReceived logs and drops offers and onIceReceived drops candidates without a log.
     */
    private val peerConnection: PeerConnection? = peerConnectionFactory.createPeerConnection(
        WebRtcConnectionSupport.rtcConfiguration(url, credential, bundlePolicy),
        ReceiverObserver()
    )

    /**
     * Kept alongside its registration in webRtcSignalling; dispose clears both.
     */
    private var changeStateReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null
    /**
     * Invoked at the end of onRemoteStream, after the players and the video timer are set up.
     */
    private var gotRemoteStreamCallback: (() -> Unit)? = null
    /**
     * The stream from the latest onAddStream; muteAudio and unmuteAudio act on its audio tracks,
     * and onRemoteStreamRemoved ignores any stream that is not this one.
     */
    private var remoteStream: MediaStream? = null
    /**
     * Only the first video track of remoteStream is kept; the video timer compares against it to
     * tell whether its track is still current.
     */
    private var remoteVideoTrack: VideoTrack? = null
    /**
     * Null until the first CONNECTED ICE state and again after dispose.
     */
    private var statsProvider: LivebankWebRtcConnectionStatsProvider? = null
    /**
     * Replaced for each new stream with video, so only the latest stream's delayed notice can
     * fire.
     */
    private var videoTimer: Timer? = null

    /**
     * Remembered so a stream arriving after muteAudio starts with its audio tracks disabled; it is
     * volatile because observer callbacks read it.
     */
    @Volatile
    private var audioMuted = false

    /**
     * Set once by dispose; the SDP callbacks, the observer and the video timer check it, so
     * nothing is sent, started or reported after teardown.
     */
    @Volatile
    private var disposed = false

    /**
     * The guest direction's video goes to the guest view; every other direction to the host view.
     */
    private val isGuestDirection: Boolean
        get() = directionId == n_2.a(17597)

    init {
        // Registered under this credential at construction; a candidate that arrives before the
        // offer is applied may be refused by addIceCandidate, and that is only logged.
        webRtcSignalling.setIceReceivedCallback(credential) { onIceReceived(it) }
    }

    /**
     * Each step runs only in the success callback of the one before it: the offer is set as the
     * remote description, then an answer is created, then set as the local description, then sent.
     * Each step stops if dispose ran in between. A malformed offer, or one with a bad type, is
     * logged and dropped.
     */
    override fun offerReceived(offer: JSONObject) {
        val connection = peerConnection ?: run {
            Timber.e("receiver $directionId: no peer connection for the offer")
            return
        }
        val description = try {
            WebRtcConnectionSupport.sessionDescriptionFrom(offer)
        } catch (e: JSONException) {
            Timber.e("receiver $directionId: bad offer: $e")
            return
        } catch (e: IllegalArgumentException) {
            Timber.e("receiver $directionId: bad offer type: $e")
            return
        }
        connection.setRemoteDescription(object : LoggingSdpObserver("receiver $directionId remote offer") {
            override fun onSetSuccess() {
                super.onSetSuccess()
                if (disposed) return
                // Both constraints are true, so the answer accepts the agent's audio and video.
                connection.createAnswer(object : LoggingSdpObserver("receiver $directionId answer") {
                    override fun onCreateSuccess(sdp: SessionDescription) {
                        super.onCreateSuccess(sdp)
                        if (disposed) return
                        connection.setLocalDescription(object : LoggingSdpObserver("receiver $directionId local answer") {
                            override fun onSetSuccess() {
                                super.onSetSuccess()
                                // Sent only after it is the local description; it is the sdp
                                // exactly as createAnswer produced it.
                                if (!disposed) webRtcSignalling.sendAnswer(credential, WebRtcConnectionSupport.toJson(sdp))
                            }
                        }, sdp)
                    }
                }, MediaConstraints().apply {
                    mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
                    mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
                })
            }
        }, description)
    }

    /**
     * dto.data is parsed as one JSON candidate. A refused candidate is logged as a warning and a
     * malformed one as an error; neither case reaches the caller.
     */
    private fun onIceReceived(dto: WebRtcSignallingDto) {
        val connection = peerConnection ?: return
        try {
            if (!connection.addIceCandidate(WebRtcConnectionSupport.iceCandidateFrom(JSONObject(dto.data)))) {
                Timber.w("receiver $directionId: ICE candidate refused: ${dto.data}")
            }
        } catch (e: JSONException) {
            Timber.e("receiver $directionId: bad ICE candidate: $e")
        }
    }

    /**
     * dispose passes null to the signalling for this credential as well.
     */
    override fun setChangeStateReceivedCallback(callback: ((WebRtcSignallingDto) -> Unit)?) {
        changeStateReceivedCallback = callback
        webRtcSignalling.setChangeStateReceivedCallback(credential, callback)
    }

    override fun setGotRemoteStreamCallback(callback: (() -> Unit)?) {
        gotRemoteStreamCallback = callback
    }

    /**
     * Affects only the current stream's tracks; audioMuted carries the choice to a stream that
     * arrives later.
     */
    override fun muteAudio() {
        audioMuted = true
        remoteStream?.audioTracks?.forEach { it.setEnabled(false) }
    }

    override fun unmuteAudio() {
        audioMuted = false
        remoteStream?.audioTracks?.forEach { it.setEnabled(true) }
    }

    /**
     * Runs once, guarded by the disposed flag. The timer and stats stop first, and the signalling
     * callbacks are unregistered. The video track is then taken off its view, and the peer
     * connection is disposed last.
     */
    override fun dispose() {
        if (disposed) return
        disposed = true
        Timber.d("receiver $directionId: dispose")
        videoTimer?.cancel()
        videoTimer = null
        statsProvider?.stop()
        statsProvider = null
        webRtcSignalling.setIceReceivedCallback(credential, null)
        webRtcSignalling.setChangeStateReceivedCallback(credential, null)
        changeStateReceivedCallback = null
        gotRemoteStreamCallback = null
        remoteVideoTrack?.let { removeVideoTrack(it) }
        remoteVideoTrack = null
        remoteStream = null
        peerConnection?.dispose()
    }

    /**
     * The audio player is started, and AUDIO RUNNING reported, only when the stream has audio
     * tracks. Example: a stream with one audio track and no video starts the audio player,
     * schedules no timer, and still invokes gotRemoteStreamCallback.
     */
    private fun onRemoteStream(stream: MediaStream) {
        Timber.d("receiver $directionId: remote stream $stream")
        remoteStream = stream
        stream.audioTracks.forEach { it.setEnabled(!audioMuted) }
        if (stream.audioTracks.isNotEmpty()) {
            vccMediaServicesController.startAgentAudioPlayer(directionId)
            vccMediaServicesController.notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.RUNNING, directionId)
        }
        stream.videoTracks.firstOrNull()?.let { track ->
            remoteVideoTrack = track
            // The same isGuestDirection test in removeVideoTrack keeps removal on the view that
            // got the track.
            if (isGuestDirection) webRtcPresenter.setRemoteVideoTrackGuest(track) else webRtcPresenter.setRemoteVideoTrackHost(track)
            vccMediaServicesController.startAgentVideoPlayer(directionId)
            // The video is reported as running only after the delay, so the first frames can reach
            // the view first.
            videoTimer?.cancel()
            // Timer(true) runs its task on a daemon thread, so a pending notice does not hold the
            // process alive.
            videoTimer = Timer(true).apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // Skipped if the receiver was disposed, the interaction is finishing, or a
                        // later stream replaced this track before the delay ended; the track is
                        // compared by identity.
                        if (!disposed && !interactionObject.isInteractionAboutFinishing() && remoteVideoTrack === track) {
                            vccMediaServicesController.notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.RUNNING, directionId)
                        }
                    }
                }, waitForVideoDelayProvider.delayMs)
            }
        }
        gotRemoteStreamCallback?.invoke()
    }

    /**
     * Acts only when the removed stream is the current one, so removal of an older stream changes
     * nothing. Both players are stopped and both media types reported STOPPED, even if the stream
     * carried only one of them.
     */
    private fun onRemoteStreamRemoved(stream: MediaStream) {
        Timber.d("receiver $directionId: remote stream removed $stream")
        if (remoteStream !== stream) return
        remoteVideoTrack?.let { removeVideoTrack(it) }
        remoteVideoTrack = null
        remoteStream = null
        vccMediaServicesController.stopAgentAudioPlayer(directionId)
        vccMediaServicesController.stopAgentVideoPlayer(directionId)
        vccMediaServicesController.notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.STOPPED, directionId)
        vccMediaServicesController.notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.STOPPED, directionId)
    }

    private fun removeVideoTrack(track: VideoTrack) {
        if (isGuestDirection) webRtcPresenter.removeRemoteVideoTrackGuest(track) else webRtcPresenter.removeRemoteVideoTrackHost(track)
    }

    /**
     * Only the ICE state, local candidates and stream add and remove have effects; the other
     * events are logged.
     */
    private inner class ReceiverObserver : PeerConnection.Observer {
        override fun onSignalingChange(newState: PeerConnection.SignalingState) {
            Timber.d("receiver $directionId: signalling $newState")
        }

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            Timber.d("receiver $directionId: ICE $newState")
            when (newState) {
                // Only the first CONNECTED creates the stats provider; a later CONNECTED after a
                // reconnect keeps the existing one.
                PeerConnection.IceConnectionState.CONNECTED -> peerConnection?.let { connection ->
                    if (statsProvider == null && !disposed) {
                        statsProvider = LivebankWebRtcConnectionStatsProvider(
                            connection,
                            webRtcReceiverMetrics,
                            directionId,
                            interactionEventAggregator,
                            clientApplicationConfigurationProvider.allowDisplayDebugOptions
                        ).also { it.start() }
                    }
                }
                PeerConnection.IceConnectionState.FAILED -> {
                    // Has an effect only if CONNECTED was reached earlier, because statsProvider
                    // stays null until then.
                    statsProvider?.logFailure(newState.name)
                    // The agent offers again on a reconnect request for this connection.
                    if (!disposed && !interactionObject.isInteractionAboutFinishing()) {
                        webRtcSignalling.sendReconnectRequest(credential)
                    }
                }
                else -> {}
            }
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
            Timber.d("receiver $directionId: receiving $receiving")
        }

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
            Timber.d("receiver $directionId: gathering $newState")
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            // Each gathered candidate goes to the agent at once, keyed by the credential.
            if (!disposed) webRtcSignalling.sendIce(credential, WebRtcConnectionSupport.toJson(candidate))
        }

        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
            Timber.d("receiver $directionId: candidates removed ${candidates?.size}")
        }

        override fun onAddStream(stream: MediaStream) {
            if (!disposed) onRemoteStream(stream)
        }

        override fun onRemoveStream(stream: MediaStream) {
            if (!disposed) onRemoteStreamRemoved(stream)
        }

        override fun onRenegotiationNeeded() {
            Timber.d("receiver $directionId: renegotiation needed")
        }
    }
}
