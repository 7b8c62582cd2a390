/*
 * Creates one local audio source and track from the provider's peer connection factory and stores
 * them on the shared WebRtcObject. It also starts and stops sending through the enable logic it
 * inherits. The track must exist before start is called, and once created it is reused.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebrtcLocalAudioSourceMediaConstraints
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig
import n.n_2
import org.webrtc.PeerConnectionFactory

class LivebankWebRtcLocalAudio(
    private val webRtcObject: WebRtcObject,
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcSignalling: WebRtcSignalling,
    private val context: Context,
    private val webRtcProvider: IWebRtcProvider,
    private val videoStreamingConfig: VideoStreamingConfig,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val webRtcSenderCreator: WebRtcSenderCreator,
) : LivebankWebRtcLocalMedia(webRtcStreamReadinessHandler, webRtcObject, webRtcSignalling, webRtcSenderCreator), WebRtcLocalAudio {

    companion object {
        init {
            // Kotlin runs companion init blocks and property initializers in textual order, so
            // this call runs before LOCAL_AUDIO_TRACK_ID is assigned.
            n_2.a(LivebankWebRtcLocalAudio::class.java, 1281)
        }

        @JvmField
        val LOCAL_AUDIO_TRACK_ID: String = n_2.a(39574)
    }

    override fun createLocalAudioTrack() {
        // The source and track are only created when no track is set, so a repeated call does not
        // make a second source.
        if (webRtcObject.localAudioTrack == null) {
            webRtcObject.localAudioSource = webRtcProvider.peerConnectionFactory.createAudioSource(
                LivebankWebrtcLocalAudioSourceMediaConstraints()
            )
            // The track is bound to the source created just above, so both fields always refer to
            // the same pair.
            webRtcObject.localAudioTrack = webRtcProvider.peerConnectionFactory.createAudioTrack(
                LOCAL_AUDIO_TRACK_ID, webRtcObject.localAudioSource
            )
        }
    }

    override fun start(usingFrontCamera: Boolean, senderMode: SenderMode) {
        enable(true, n_2.a(39576), senderMode)
    }

    override fun stop() {
        // Without a sender mode, the two-argument overload passes SenderMode.DEFAULT.
        enable(false, n_2.a(39577))
    }

}
