/*
 * Turns local media sending on or off for a host sender and a guest sender held on the shared
 * WebRtcObject. Turning it on hands the readiness handler a block that creates each sender and
 * then reports its video and audio state over signalling. Turning it off reports the track as
 * disabled and then removes that track or the whole sender. informEnabled picks the host or guest
 * sender by direction id and sends a state change tagged with that sender's credential.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.dto.JSONObject
import n.n_2

open class LivebankWebRtcLocalMedia(
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcObject: WebRtcObject,
    private val webRtcSignalling: WebRtcSignalling,
    private val webRtcSenderCreator: WebRtcSenderCreator
) {

    fun enable(enable: Boolean, track: String) {
        enable(enable, track, SenderMode.DEFAULT)
    }

    /**
     * The enabled flag chooses the path. The track argument is only read when disabling.
     */
    fun enable(enable: Boolean, track: String, senderMode: SenderMode){
        if (enable) {
            // Each sender is created before its hasVideo and hasAudio flags are read, so the
            // reported state matches the sender just built.
            webRtcStreamReadinessHandler.startStreamingBlockWhenReady {
                webRtcSenderCreator.createSender(n_2.a(27391), senderMode)

                // A missing sender is reported as false rather than skipped.
                informEnabled(
                    webRtcObject.localWebRtcSenderHost?.hasVideo ?: false,
                    n_2.a(27392),
                    n_2.a(27391)
                )
                informEnabled(
                    webRtcObject.localWebRtcSenderHost?.hasAudio ?: false,
                    n_2.a(27393),
                    n_2.a(27391)
                )
                webRtcSenderCreator.createSender(n_2.a(27394), senderMode)
                informEnabled(
                    webRtcObject.localWebRtcSenderGuest?.hasVideo ?: false,
                    n_2.a(27392),
                    n_2.a(27394)
                )
                informEnabled(
                    webRtcObject.localWebRtcSenderGuest?.hasAudio ?: false,
                    n_2.a(27393),
                    n_2.a(27394)
                )
            }
        } else {
            // Null is handed to the handler in place of an enable block.
            webRtcStreamReadinessHandler.startStreamingBlockWhenReady(null)
            // State is reported before disposal because informEnabled needs the sender field still
            // set to read its credential. Once the field is set to null below, nothing would be
            // sent.
            informEnabled(enable, track, n_2.a(54694))
            informEnabled(enable, track, n_2.a(54695))
            webRtcObject.localWebRtcSenderHost?.let {
                // A sender that carries both audio and video keeps running and only loses the
                // named track. For example, stopping audio on such a sender disposes just that
                // track.
                if (it.hasAudio && it.hasVideo) {
                    it.disposeTrack(track)
                } else {
                    // Otherwise the whole sender is disposed and its field cleared, so later reads
                    // see no sender.
                    it.dispose()
                    webRtcObject.localWebRtcSenderHost = null
                }
            }
            webRtcObject.localWebRtcSenderGuest?.let {
                if (it.hasAudio && it.hasVideo) {
                    it.disposeTrack(track)
                } else {
                    it.dispose()
                    webRtcObject.localWebRtcSenderGuest = null
                }
            }
        }
    }

    /**
     * A directionId that matches neither branch sends nothing. So does a matching branch whose
     * sender is null.
     */
    private fun informEnabled(enabled: Boolean, type: String, directionId: String) {
        when (directionId) {
            n_2.a(54690) -> {
                webRtcObject.localWebRtcSenderHost?.let {
                    val credential = it.getCredential()
                    val json = JSONObject(credential, enabled, type)
                    webRtcSignalling.sendChangeState(credential, json)
                }
            }
            n_2.a(54689) -> {
                webRtcObject.localWebRtcSenderGuest?.let {
                    val credential = it.getCredential()
                    val json = JSONObject(credential, enabled, type)
                    webRtcSignalling.sendChangeState(credential, json)
                }
            }
        }
    }
}
