package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.TurnUrl
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * The JSON forms of session descriptions and ICE candidates sent in signalling messages (the
 * browsers' RTCSessionDescription and RTCIceCandidate fields), and the peer connection settings shared
 * by senders and receivers.
 */
internal object WebRtcConnectionSupport {
    const val KEY_TYPE = "type"
    const val KEY_SDP = "sdp"
    const val KEY_CANDIDATE = "candidate"
    const val KEY_SDP_MID = "sdpMid"
    const val KEY_SDP_M_LINE_INDEX = "sdpMLineIndex"

    fun toJson(description: SessionDescription): JSONObject =
        JSONObject().put(KEY_TYPE, description.type.canonicalForm()).put(KEY_SDP, description.description)

    fun sessionDescriptionFrom(json: JSONObject): SessionDescription =
        SessionDescription(SessionDescription.Type.fromCanonicalForm(json.getString(KEY_TYPE)), json.getString(KEY_SDP))

    fun toJson(candidate: IceCandidate): JSONObject =
        JSONObject()
            .put(KEY_CANDIDATE, candidate.sdp)
            .put(KEY_SDP_MID, candidate.sdpMid)
            .put(KEY_SDP_M_LINE_INDEX, candidate.sdpMLineIndex)

    fun iceCandidateFrom(json: JSONObject): IceCandidate =
        IceCandidate(json.optString(KEY_SDP_MID), json.optInt(KEY_SDP_M_LINE_INDEX), json.getString(KEY_CANDIDATE))

    /**
     * Only the TURN server of the given url is used, with the connection's credential as user name and
     * password, and only relayed candidates are gathered.
     */
    fun rtcConfiguration(
        url: TurnUrl?,
        credential: String,
        bundlePolicy: PeerConnection.BundlePolicy
    ): PeerConnection.RTCConfiguration {
        val iceServers = mutableListOf<PeerConnection.IceServer>()
        val turnUrl = url?.url
        if (!turnUrl.isNullOrEmpty()) {
            val address = if (turnUrl.contains(':') && turnUrl.substringBefore(':').startsWith("turn")) turnUrl else "turn:$turnUrl"
            iceServers.add(
                PeerConnection.IceServer.builder(address)
                    .setUsername(credential)
                    .setPassword(credential)
                    .createIceServer()
            )
        }
        return PeerConnection.RTCConfiguration(iceServers).apply {
            this.bundlePolicy = bundlePolicy
            iceTransportsType = if (iceServers.isEmpty()) PeerConnection.IceTransportsType.ALL else PeerConnection.IceTransportsType.RELAY
        }
    }
}

/**
 * An SdpObserver that logs what it is told; the overrides add what the caller needs.
 */
internal open class LoggingSdpObserver(private val name: String) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) {
        Timber.d("$name: created ${sdp.type}")
    }

    override fun onSetSuccess() {
        Timber.d("$name: description set")
    }

    override fun onCreateFailure(error: String?) {
        Timber.e("$name: create failed: $error")
    }

    override fun onSetFailure(error: String?) {
        Timber.e("$name: set failed: $error")
    }
}
