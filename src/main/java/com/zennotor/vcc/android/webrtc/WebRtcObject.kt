/*
 * Describes the shared holder of WebRTC state: the EGL context, guest and host senders and
 * receivers, local audio and video helpers, and the stream, tracks, sources, capturer and running
 * states. LivebankWebRtcSenderCreator reads the stream, tracks and states from it and replaces the
 * sender slots.
 */
package com.zennotor.vcc.android.webrtc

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

interface WebRtcObject {
    fun createEgl()
    fun releaseEgl()
    var eglBase: EglBase?
    var localEglBaseContext: EglBase.Context?

    var localWebRtcSenderGuest: WebRtcSender?
    var localWebRtcSenderHost: WebRtcSender?
    var localWebRtcReceiverGuest: WebRtcReceiver?
    var localWebRtcReceiverHost: WebRtcReceiver?
    var localAudio: WebRtcLocalAudio?
    var localVideo: WebRtcLocalVideo?

    var localMediaStream: MediaStream?

    var localAudioTrack: AudioTrack?
    var localVideoTrack: VideoTrack?

    var localAudioSource: AudioSource?
    var localVideoSource: VideoSource?

    var localVideoCapturer: VideoCapturer?

    var localAudioState: ServicesState
    /**
     * Compared against RUNNING to set the initial video flag of each newly created sender.
     */
    var localVideoState: ServicesState
}
