package com.zennotor.vcc.android.webrtc

import com.zennotor.util.Action2
import org.webrtc.SurfaceViewRenderer

/**
 * The local camera of the WebRTC connection and the view showing its preview.
 */
interface WebRtcLocalVideo : WebRtcLocalMedia {
    var localSurface: SurfaceViewRenderer?

    fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String>)
}
