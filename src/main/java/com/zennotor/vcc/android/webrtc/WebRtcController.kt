/*
 * Declares the app-facing controls for WebRTC: initialization and close, local audio and video
 * start and stop, remote audio muting, camera switching, a connectivity test, and availability,
 * UDP and transport queries.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.reactivex.Single
import com.zennotor.util.Action2
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcAvailability

interface WebRtcController {
    val isWebRtcAvailable: Boolean
    val isWebRtcEnabled: Boolean

    fun initialize()
    /**
     * The local media start and stop calls declare InterruptedException, so callers must handle
     * interruption of the calling thread.
     */
    @Throws(InterruptedException::class)
    fun startLocalAudio()
    @Throws(InterruptedException::class)
    fun stopLocalAudio()
    fun setClientAudioState(state: ServicesState)
    fun setClientVideoState(state: ServicesState)
    fun close(): Single<Boolean>
    /**
     * onError and onDone may be null, while the outcome always arrives through onResult.
     */
    fun performTest(onResult: (Boolean) -> Unit, onError: ((Error) -> Unit)?, onDone: (() -> Unit)?)
    fun didPerformWebRtcTest(): Boolean
    val webRtcAvailability: Set<WebRtcAvailability>
    fun isUdpAvailable(): Boolean
    fun muteRemoteAudio()
    fun unmuteRemoteAudio()
    @Throws(InterruptedException::class)
    fun startLocalVideo(usingFrontCamera: Boolean, senderMode: SenderMode)
    @Throws(InterruptedException::class)
    fun stopLocalVideo()
    fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String>)
    fun isSecuredTransport(): Boolean
    fun messageForWebRtcDisabled(): String?
}
