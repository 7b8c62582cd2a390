package com.zennotor.vcc.android.webrtc.connection

import org.webrtc.MediaStream

/**
 * The sending side of one peer connection: it offers the local stream to one agent direction.
 */
interface WebRtcSender {
    val hasAudio: Boolean
    val hasVideo: Boolean

    fun getCredential(): String
    fun sendMediaStream()
    fun disposeTrack(track: String)
    fun disposeStreamTracks(stream: MediaStream)
    fun dispose()
}
