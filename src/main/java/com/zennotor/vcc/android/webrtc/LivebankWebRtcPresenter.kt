/*
 * Routes remote video for two slots, host and guest, from WebRTC tracks to on-screen
 * SurfaceViewRenderers through one fixed ProxyRenderer per slot. A track is attached to its slot's
 * proxy once, and the proxy forwards each frame to whatever view that slot holds at the moment.
 * Because both setRemoteSurface and the setRemoteVideoTrack methods re-point the proxy, the view
 * and the track may arrive in either order. disposeAll ends a session by releasing the views,
 * detaching the proxies and then releasing the EGL state held by webRtcObject.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber

import n.n_2

import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

@Singleton
class LivebankWebRtcPresenter @Inject constructor(private val webRtcObject: WebRtcObject) : WebRtcPresenter {

    /**
     * Views are owned here: each one is released when it is replaced or when disposeAll runs.
     */
    private var remoteVideoViewHost: SurfaceViewRenderer? = null
    private var remoteVideoViewGuest: SurfaceViewRenderer? = null
    /**
     * Tracks are kept only so that a later remove call can detach the proxy from them.
     */
    private var remoteVideoTrackHost: VideoTrack? = null
    private var remoteVideoTrackGuest: VideoTrack? = null

    /**
     * The proxies are never replaced, so a track keeps the same sink while the view behind it
     * changes.
     */
    private val remoteProxyRendererHost = ProxyRenderer()
    private val remoteProxyRendererGuest = ProxyRenderer()

    /**
     * Initialises a view with the shared EGL context from webRtcObject, which must still be alive.
     * It also sets cropping fill with hardware scaling, so frames whose aspect ratio differs lose
     * their edges rather than getting bars.
     */
    private fun initRenderer(surfaceViewRenderer: SurfaceViewRenderer, directionId: String) {
        Timber.d(n_2.a(1992) + directionId)

        surfaceViewRenderer.init(webRtcObject.localEglBaseContext, object : RendererCommon.RendererEvents {
            override fun onFirstFrameRendered() {
                Timber.d(n_2.a(39722))
            }

            override fun onFrameResolutionChanged(width: Int, height: Int, rotation: Int) {
                Timber.d(StringBuilder().apply {
                    append(n_2.a(39723))
                            .append(width).append(n_2.a(39724)).append(height).append(n_2.a(39725)).append(rotation)
                }.toString())
            }
        })

        surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        surfaceViewRenderer.setEnableHardwareScaler(true)

    }

    /**
     * Releases the views first and releases EGL last, after the renderers that used its context
     * are gone. Nulling the proxy targets means late frames are dropped with a warning instead of
     * reaching a released view.
     */
    override fun disposeAll() {
        Timber.d(n_2.a(1993))
        // release() returns Unit, so the warning after ?: runs only when the view is null.
        remoteVideoViewHost?.release() ?: Timber.w(n_2.a(1994))
        remoteVideoViewGuest?.release() ?: Timber.w(n_2.a(1994))
        remoteVideoViewHost = null
        remoteVideoViewGuest = null
        remoteProxyRendererHost.setTarget(null)
        remoteProxyRendererGuest.setTarget(null)
        remoteVideoTrackHost = null
        remoteVideoTrackGuest = null
        webRtcObject.releaseEgl()
    }

    /**
     * Detaches the guest proxy from whichever track is stored, not necessarily the argument. The
     * stored reference is cleared only when the argument equals it, and the proxy target is always
     * cleared.
     */
    override fun removeRemoteVideoTrackGuest(remoteVideoTrackguest: VideoTrack) {
        remoteVideoTrackGuest?.removeSink(remoteProxyRendererGuest)

        if (remoteVideoTrackguest == remoteVideoTrackGuest) {
            remoteVideoTrackGuest = null
        }

        remoteProxyRendererGuest.setTarget(null)
    }

    override fun removeRemoteVideoTrackHost(remoteVideoTrackhost: VideoTrack) {
        remoteVideoTrackHost?.removeSink(remoteProxyRendererHost)

        if (remoteVideoTrackhost == remoteVideoTrackHost) {
            remoteVideoTrackHost = null
        }

        remoteProxyRendererHost.setTarget(null)
    }

    /**
     * The guest view may still be null here, and frames are then dropped until setRemoteSurface
     * supplies one.
     */
    override fun setRemoteVideoTrackGuest(link: VideoTrack) {
        link.addSink(remoteProxyRendererGuest)
        remoteVideoTrackGuest = link
        remoteProxyRendererGuest.setTarget(remoteVideoViewGuest)
    }

    override fun setRemoteVideoTrackHost(link: VideoTrack) {
        link.addSink(remoteProxyRendererHost)
        remoteVideoTrackHost = link
        remoteProxyRendererHost.setTarget(remoteVideoViewHost)
    }

    /**
     * Does nothing, because this presenter only renders remote video.
     */
    override fun setLocalCapturer(videoCapturerAndroid: VideoCapturer) {}

    /**
     * The key in what picks the slot: the first key selects host and the second selects guest, and
     * any other value is ignored. The old view is released before the new one is initialised, and
     * a null link simply empties the slot.
     */
    override fun setRemoteSurface(link: SurfaceViewRenderer?, what: String) {
        Timber.d(n_2.a(1999) + what)
        when (what) {
            n_2.a(2001) -> {
                Timber.d(n_2.a(2002) + (remoteVideoViewHost == null))
                remoteVideoViewHost?.release()
                // also runs initRenderer only for a non-null link and still returns the link for
                // the assignment.
                remoteVideoViewHost = link?.also { initRenderer(it, n_2.a(2001)) }
                remoteProxyRendererHost.setTarget(remoteVideoViewHost)
            }
            n_2.a(2000) -> {
                remoteVideoViewGuest?.release()
                remoteVideoViewGuest = link?.also { initRenderer(it, n_2.a(2000)) }
                remoteProxyRendererGuest.setTarget(remoteVideoViewGuest)
            }
        }
    }

    /**
     * Neither dimension overload applies any sizing.
     */
    override fun setRenderViewDimensions(width: Int, height: Int, marginLeft: Int, marginRight: Int) {
        /* NOP */
    }

    override fun setRenderViewDimensions(width: Int, height: Int) {
        /* NOP */
    }

    /**
     * onFrame and setTarget lock the same instance, so a target is never swapped in the middle of
     * a frame. Once setTarget(null) returns, the old view receives no further frames, which
     * disposeAll and the release calls rely on.
     */
    inner class ProxyRenderer : VideoSink {

        private var target: VideoSink? = null

        @Synchronized
        override fun onFrame(frame: VideoFrame?) {
            // With no target, each frame is dropped and a warning is logged for it.
            target?.onFrame(frame) ?: Timber.w(n_2.a(34161))
        }

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }
    }

}
