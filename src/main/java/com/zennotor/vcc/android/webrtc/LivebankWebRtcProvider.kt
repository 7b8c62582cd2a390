/*
 * Hands out the metrics, peer connection factory and media services controller through
 * IWebRtcProvider getters, each backed by a lateinit field filled by field injection. initialize()
 * performs that injection and must run first, because reading any getter earlier throws
 * UninitializedPropertyAccessException.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics

import org.webrtc.PeerConnectionFactory

class LivebankWebRtcProvider : IWebRtcProvider {
    override val webRtcReceiverMetrics: WebRtcReceiverMetrics
        get() = injectedWebRtcReceiverMetrics

    override val webRtcSenderMetrics: WebRtcSenderMetrics
        get() = injectedWebRtcSenderMetrics

    @Inject
    lateinit var injectedWebRtcReceiverMetrics: WebRtcReceiverMetrics

    @Inject
    lateinit var injectedWebRtcSenderMetrics: WebRtcSenderMetrics

    /**
     * After this call, every getter returns the instance the core component supplied.
     */
    override fun initialize() {
        InjectionCoreContext.getCoreComponent().inject(this)
    }

    override val peerConnectionFactory: PeerConnectionFactory
        get() = injectedPeerConnectionFactory
    override val vccMediaServicesController: VccMediaServicesController
        get() = injectedVccMediaServicesController

    @Inject
    lateinit var injectedVccMediaServicesController: VccMediaServicesController

    @Inject
    lateinit var injectedPeerConnectionFactory: PeerConnectionFactory
}
