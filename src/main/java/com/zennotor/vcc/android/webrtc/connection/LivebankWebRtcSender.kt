/*
 * Sends the client's local tracks to one agent direction over a send-only peer connection. The
 * constructor injects the factory and metrics and sets the tracks' initial enabled state, and
 * nothing connects until sendMediaStream. sendMediaStream registers the answer and ICE handlers
 * under turnCredential and adds the tracks. It then creates an offer with bandwidth caps written
 * into its SDP, sets that offer as the local description and sends it. The observer sends local
 * candidates and starts stats on CONNECTED. dispose detaches the shared local stream before
 * disposing the connection.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.WebRtcBandwidthHandler
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import n.n_2
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

/**
 * Offers the client's local stream to one agent direction: it makes the peer connection, sends the
 * offer and its ICE candidates through the signalling, and applies the agent's answer and candidates.
 * The factory and the metrics come from the core component.
 */
class LivebankWebRtcSender(
    private val url: TurnUrl?,
    private val turnCredential: String,
    private val webRtcSignalling: WebRtcSignalling,
    private val bundlePolicy: PeerConnection.BundlePolicy,
    initialAudioStatus: Boolean,
    initialVideoStatus: Boolean,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val localStream: MediaStream?,
    private var localVideoTrack: VideoTrack?,
    private var localAudioTrack: AudioTrack?,
    private val directionId: String,
    private val senderMode: SenderMode
) : WebRtcSender {

    /**
     * Set by the core component in init, before sendMediaStream can read it; reading it unset
     * would throw.
     */
    @Inject
    lateinit var peerConnectionFactory: PeerConnectionFactory

    @Inject
    lateinit var webRtcSenderMetrics: WebRtcSenderMetrics

    /**
     * Null until sendMediaStream succeeds and again after dispose; the answer and ICE handlers
     * drop their data while it is null.
     */
    private var peerConnection: PeerConnection? = null
    /**
     * Created on the first CONNECTED ICE state and stopped by dispose.
     */
    private var statsProvider: LivebankWebRtcConnectionStatsProvider? = null
    /**
     * Rewrites the offer's SDP with the caps from bandwidth().
     */
    private val bandwidthHandler = WebRtcBandwidthHandler()

    /**
     * Set once by dispose; the offer callbacks, candidate sending and stats creation check it.
     */
    @Volatile
    private var disposed = false

    /**
     * Reads the current track reference, so it turns false once disposeTrack or
     * disposeStreamTracks drops the audio track.
     */
    override val hasAudio: Boolean
        get() = localAudioTrack != null

    override val hasVideo: Boolean
        get() = localVideoTrack != null

    init {
        // Fills peerConnectionFactory and webRtcSenderMetrics before any other method can use
        // them.
        InjectionCoreContext.getCoreComponent().inject(this)
        // A track given with status false is still added to the stream later, only disabled.
        localAudioTrack?.setEnabled(initialAudioStatus)
        localVideoTrack?.setEnabled(initialVideoStatus)
    }

    override fun getCredential(): String = turnCredential

    override fun sendMediaStream() {
        Timber.d("sender $directionId: sending media stream, audio=$hasAudio video=$hasVideo mode=$senderMode")
        val connection = peerConnectionFactory.createPeerConnection(
            WebRtcConnectionSupport.rtcConfiguration(url, turnCredential, bundlePolicy),
            SenderObserver()
        ) ?: run {
            Timber.e("sender $directionId: peer connection could not be created")
            return
        }
        peerConnection = connection

        // The handlers are registered before the offer exists, so the agent's answer and
        // candidates always find them.
        webRtcSignalling.setAnswerReceivedCallback(turnCredential) { onAnswerReceived(it) }
        webRtcSignalling.setIceReceivedCallback(turnCredential) { onIceReceived(it) }

        // Tracks are added only if the stream lacks them, so the stream gets no duplicate tracks.
        // With a null localStream, nothing is added to the connection.
        localStream?.let { stream ->
            localAudioTrack?.let { if (!stream.audioTracks.contains(it)) stream.addTrack(it) }
            localVideoTrack?.let { if (!stream.videoTracks.contains(it)) stream.addTrack(it) }
            connection.addStream(stream)
        }

        // This connection asks to receive neither audio nor video.
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"))
        }
        connection.createOffer(object : LoggingSdpObserver("sender $directionId offer") {
            override fun onCreateSuccess(sdp: SessionDescription) {
                super.onCreateSuccess(sdp)
                if (disposed) return
                // The bandwidth rewrite happens before setLocalDescription, so the local
                // description and the sent offer carry the same SDP.
                val offer = SessionDescription(
                    sdp.type,
                    bandwidthHandler.setApplicationSpecificBandwidth(sdp.description, bandwidth())
                )
                connection.setLocalDescription(object : LoggingSdpObserver("sender $directionId local offer") {
                    override fun onSetSuccess() {
                        super.onSetSuccess()
                        if (!disposed) webRtcSignalling.sendOffer(turnCredential, WebRtcConnectionSupport.toJson(offer))
                    }
                }, offer)
            }
        }, constraints)
    }

    /**
     * Bandwidth caps in kbps; online legitimation sends its large video at a higher rate.
     */
    private fun bandwidth(): Map<String, Int> =
        mapOf(
            n_2.a(8373) to AUDIO_BANDWIDTH_KBPS,
            n_2.a(8377) to if (senderMode == SenderMode.OLP) OLP_VIDEO_BANDWIDTH_KBPS else VIDEO_BANDWIDTH_KBPS
        )

    /**
     * After dispose the handlers are unregistered and peerConnection is null, so a late answer is
     * dropped. Malformed JSON or a bad type is logged and ignored.
     */
    private fun onAnswerReceived(dto: WebRtcSignallingDto) {
        val connection = peerConnection ?: return
        try {
            val answer = WebRtcConnectionSupport.sessionDescriptionFrom(JSONObject(dto.data))
            connection.setRemoteDescription(LoggingSdpObserver("sender $directionId remote answer"), answer)
        } catch (e: JSONException) {
            Timber.e("sender $directionId: bad answer: $e")
        } catch (e: IllegalArgumentException) {
            Timber.e("sender $directionId: bad answer type: $e")
        }
    }

    private fun onIceReceived(dto: WebRtcSignallingDto) {
        val connection = peerConnection ?: return
        try {
            // A refused candidate is only logged; the connection keeps the candidates it already
            // has.
            if (!connection.addIceCandidate(WebRtcConnectionSupport.iceCandidateFrom(JSONObject(dto.data)))) {
                Timber.w("sender $directionId: ICE candidate refused: ${dto.data}")
            }
        } catch (e: JSONException) {
            Timber.e("sender $directionId: bad ICE candidate: $e")
        }
    }

    /**
     * Takes the track of the given kind (or id) out of the stream sent on this connection.
     */
    override fun disposeTrack(track: String) {
        val audio = localAudioTrack
        val video = localVideoTrack
        // Audio is checked first, so a string that matches both tracks removes only audio. The
        // track leaves the stream but is not disposed here. Example:
        // disposeTrack(MediaStreamTrack.VIDEO_TRACK_KIND) with a video track present removes it,
        // and hasVideo becomes false.
        when {
            audio != null && (track == MediaStreamTrack.AUDIO_TRACK_KIND || track == audio.id()) -> {
                localStream?.removeTrack(audio)
                localAudioTrack = null
            }
            video != null && (track == MediaStreamTrack.VIDEO_TRACK_KIND || track == video.id()) -> {
                localStream?.removeTrack(video)
                localVideoTrack = null
            }
            else -> Timber.w("sender $directionId: no track $track to dispose")
        }
    }

    override fun disposeStreamTracks(stream: MediaStream) {
        // Each track list is copied before iteration because removeTrack changes the stream's
        // lists. Every track is disposed, and both local references are cleared whichever stream
        // is passed.
        stream.audioTracks.toList().forEach {
            stream.removeTrack(it)
            it.dispose()
        }
        stream.videoTracks.toList().forEach {
            stream.removeTrack(it)
            it.dispose()
        }
        localAudioTrack = null
        localVideoTrack = null
    }

    override fun dispose() {
        // Runs once. Stats stop and the signalling handlers are unregistered before the connection
        // is touched.
        if (disposed) return
        disposed = true
        Timber.d("sender $directionId: dispose")
        statsProvider?.stop()
        statsProvider = null
        webRtcSignalling.setAnswerReceivedCallback(turnCredential, null)
        webRtcSignalling.setIceReceivedCallback(turnCredential, null)
        peerConnection?.let { connection ->
            // The local stream is shared by the other sender, so it is taken off before the
            // connection is disposed (which would dispose its streams).
            localStream?.let { connection.removeStream(it) }
            connection.dispose()
        }
        peerConnection = null
    }

    private inner class SenderObserver : PeerConnection.Observer {
        override fun onSignalingChange(newState: PeerConnection.SignalingState) {
            Timber.d("sender $directionId: signalling $newState")
        }

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            Timber.d("sender $directionId: ICE $newState")
            when (newState) {
                // Stats start on the first CONNECTED; FAILED only logs and records the failure,
                // with no reconnect request.
                PeerConnection.IceConnectionState.CONNECTED -> peerConnection?.let { connection ->
                    if (statsProvider == null && !disposed) {
                        statsProvider = LivebankWebRtcConnectionStatsProvider(
                            connection,
                            webRtcSenderMetrics,
                            directionId,
                            interactionEventAggregator,
                            clientApplicationConfigurationProvider.allowDisplayDebugOptions
                        ).also { it.start() }
                    }
                }
                PeerConnection.IceConnectionState.FAILED -> {
                    Timber.e("sender $directionId: connection failed")
                    statsProvider?.logFailure(newState.name)
                }
                else -> {}
            }
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
            Timber.d("sender $directionId: receiving $receiving")
        }

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
            Timber.d("sender $directionId: gathering $newState")
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            // Candidates are sent as they are gathered, keyed by turnCredential.
            if (!disposed) webRtcSignalling.sendIce(turnCredential, WebRtcConnectionSupport.toJson(candidate))
        }

        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
            Timber.d("sender $directionId: candidates removed ${candidates?.size}")
        }

        override fun onAddStream(stream: MediaStream) {
            // A send-only connection expects no remote media, so this only warns.
            Timber.w("sender $directionId: unexpected remote stream $stream")
        }

        override fun onRemoveStream(stream: MediaStream) {
            Timber.d("sender $directionId: remote stream removed $stream")
        }

        override fun onRenegotiationNeeded() {
            Timber.d("sender $directionId: renegotiation needed")
        }
    }

    /**
     * Caps in kbps used by bandwidth(). Audio is 64 in every mode; video is 2048 when senderMode
     * is OLP and 512 otherwise.
     */
    companion object {
        const val AUDIO_BANDWIDTH_KBPS = 64
        const val VIDEO_BANDWIDTH_KBPS = 512
        const val OLP_VIDEO_BANDWIDTH_KBPS = 2048
    }
}
