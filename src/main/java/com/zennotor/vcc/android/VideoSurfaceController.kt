package com.zennotor.vcc.android

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter

/**
 * Holds the renderers of the remote video and of the local preview, with the WebRTC parts that
 * feed them.
 */
class VideoSurfaceController(
    val remoteVideoSurfaceRenderer: OpenGlSurfaceRenderer,
    val previewVideoSurfaceRenderer: IVideoPreviewSurfaceRenderer
) {
    @Inject
    lateinit var webRtcController: WebRtcController

    @Inject
    lateinit var webRtcPresenter: WebRtcPresenter

    @Inject
    lateinit var webRtcObject: WebRtcObject
}
