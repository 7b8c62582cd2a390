package com.zennotor.vcc.android.webrtc

/**
 * The local microphone of the WebRTC connection.
 */
interface WebRtcLocalAudio : WebRtcLocalMedia {
    fun createLocalAudioTrack()
}
