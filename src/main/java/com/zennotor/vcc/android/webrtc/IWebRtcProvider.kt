package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.webrtc.PeerConnectionFactory

/**
 * Hands out the objects the WebRTC classes share: the peer connection factory, the metrics of both
 * directions and the media services controller. They are available after [initialize].
 */
interface IWebRtcProvider {
    val webRtcReceiverMetrics: WebRtcReceiverMetrics
    val webRtcSenderMetrics: WebRtcSenderMetrics
    val peerConnectionFactory: PeerConnectionFactory
    val vccMediaServicesController: VccMediaServicesController

    fun initialize()
}
