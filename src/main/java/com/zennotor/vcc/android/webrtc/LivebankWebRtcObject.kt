/*
 * Holds, as one injected singleton, the WebRTC state that local audio, local video, senders and
 * receivers share. Classes such as LivebankWebRtcLocalVideo read and replace its capturer, source
 * and track fields directly. createEgl and releaseEgl manage the EGL base, and the audio and video
 * states start out STOPPED.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.webrtc.connection.WebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcSender
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * WebRTC object implementation.
 */
@Singleton
class LivebankWebRtcObject @Inject constructor() : WebRtcObject {

    override var eglBase: EglBase? = null
    override var localAudio: WebRtcLocalAudio? = null
    override var localAudioSource: AudioSource? = null
    override var localAudioTrack: AudioTrack? = null
    override var localMediaStream: MediaStream? = null
    override var localVideo: WebRtcLocalVideo? = null
    override var localVideoCapturer: VideoCapturer? = null
    override var localVideoSource: VideoSource? = null
    override var localVideoTrack: VideoTrack? = null
    override var localWebRtcReceiverGuest: WebRtcReceiver? = null
    override var localWebRtcReceiverHost: WebRtcReceiver? = null
    override var localWebRtcSenderGuest: WebRtcSender? = null
    override var localWebRtcSenderHost: WebRtcSender? = null
    /**
     * The init block reads eglBase while it is still null, so this starts null. createEgl assigns
     * only eglBase, leaving this field unchanged.
     */
    override var localEglBaseContext: EglBase.Context? = null
    override var localAudioState: ServicesState
    override var localVideoState: ServicesState

    init {
        localEglBaseContext = eglBase?.eglBaseContext

        // Both media states begin STOPPED whenever the singleton is created.
        localAudioState = ServicesState.STOPPED
        localVideoState = ServicesState.STOPPED
    }

    override fun createEgl() {
        eglBase = EglBaseHelper.createEglBase()
    }

    /**
     * Releases the EGL resources but keeps the reference, so eglBase stays non-null after release.
     */
    override fun releaseEgl() {
        eglBase?.release()
    }
}
