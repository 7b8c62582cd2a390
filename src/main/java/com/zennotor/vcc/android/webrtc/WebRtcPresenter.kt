package com.zennotor.vcc.android.webrtc

import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoTrack

/**
 * Shows the remote video tracks of the host and guest directions on the views given to it.
 */
interface WebRtcPresenter {
    fun disposeAll()
    fun removeRemoteVideoTrackGuest(remoteVideoTrackguest: VideoTrack)
    fun removeRemoteVideoTrackHost(remoteVideoTrackhost: VideoTrack)
    fun setRemoteVideoTrackGuest(link: VideoTrack)
    fun setRemoteVideoTrackHost(link: VideoTrack)
    fun setLocalCapturer(videoCapturerAndroid: VideoCapturer)
    fun setRemoteSurface(link: SurfaceViewRenderer?, what: String)
    fun setRenderViewDimensions(width: Int, height: Int, marginLeft: Int, marginRight: Int)
    fun setRenderViewDimensions(width: Int, height: Int)
}
