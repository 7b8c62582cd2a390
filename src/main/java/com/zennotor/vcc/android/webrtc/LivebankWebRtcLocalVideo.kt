/*
 * Captures the device camera into a WebRTC video track and feeds its frames to a replaceable
 * on-screen renderer. start builds the capturer, source and track through createLocalVideoTrack
 * when needed, then begins capture and enables sending. Frames flow from the capturer into a video
 * source, then the track, then proxyVideoSink, which forwards them to localSurface. The capturer,
 * source and track are stored on the shared webRtcObject rather than here. stop only pauses
 * capture, so a later start can reuse the track. A failed camera switch, or a change of sender
 * mode, makes the next start rebuild everything.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.extensions.isFacingCameraSelectedMode
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig
import n.n_2
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer

/**
 * Local video capture (camera) implementation.
 *
 * This class is responsible for: <br></br>
 * 1. managing camera capture session (ie. connecting camera, receiving images) <br></br>
 * 2. managing state of video transmission (including changing camera)
 */
class LivebankWebRtcLocalVideo constructor(
        private val webRtcObject: WebRtcObject,
        private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
        private val webRtcSignalling: WebRtcSignalling,
        private val context: Context,
        private val webRtcProvider: IWebRtcProvider,
        private val videoStreamingConfig: VideoStreamingConfig,
        private val peerConnectionFactory: PeerConnectionFactory,
        private val webRtcSenderCreator: WebRtcSenderCreator) :
        LivebankWebRtcLocalMedia(webRtcStreamReadinessHandler, webRtcObject, webRtcSignalling, webRtcSenderCreator), WebRtcLocalVideo {

    /**
     * Created once on the first build and reused by every later capturer, all bound to the shared
     * local EGL context.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    /**
     * Set only when a camera switch fails, so the next start discards the capturer and builds a
     * fresh one; cleared after each rebuild.
     */
    private var cameraChangeRequested: Boolean = false

    /**
     * Mode of the last successful start; createLocalVideoTrack compares against it to decide
     * whether a differently sized capturer is needed.
     */
    private var lastSenderMode: SenderMode = SenderMode.DEFAULT

    companion object {
        const val OVERRIDE_VIDEO_PREVIEW_SERVER_PARAMETERS = false

        init {
            n_2.a(LivebankWebRtcLocalVideo::class.java, 994)
        }
    }

    override var localSurface: SurfaceViewRenderer? = null
        set(value) {
            // A non-null renderer is released and re-initialised with the shared EGL context
            // before use. A null value skips this but still retargets the proxy sink, so frames
            // stop being drawn anywhere.
            if (value != null) {
                value.release()
                value.init(webRtcObject.localEglBaseContext, object : RendererCommon.RendererEvents {
                    override fun onFirstFrameRendered() {
                        Timber.d(n_2.a(14226))
                    }

                    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
                        Timber.d(n_2.a(14227) + videoWidth + n_2.a(14228) + videoHeight + n_2.a(14229) + rotation)
                    }
                })

                value.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                value.setEnableHardwareScaler(true)
            }
            field = value
            proxyVideoSink.setTarget(field)
        }

    private val proxyVideoSink = ProxyVideoSink()

    private var parameters: CaptureParameters? = null

    private fun createLocalVideoTrack(usingFrontCamera: Boolean, senderMode: SenderMode) {
        // Rebuilds only when there is no track yet, a switch failed, or the mode differs.
        // Otherwise start reuses the existing capturer and its stored parameters.
        if (webRtcObject.localVideoTrack == null || cameraChangeRequested || lastSenderMode != senderMode) {
            if (surfaceTextureHelper == null) {
                val rootEglBase = webRtcObject.localEglBaseContext
                surfaceTextureHelper = SurfaceTextureHelper.create(n_2.a(53110), rootEglBase)
            }
            // The old capturer is stopped and disposed before a new one takes its place, so two
            // capturers never hold the camera at once.
            if (webRtcObject.localVideoCapturer != null) {
                webRtcObject.localVideoCapturer?.stopCapture()
                webRtcObject.localVideoCapturer?.dispose()
                webRtcObject.localVideoCapturer = null
            }
            val olpVideo = senderMode == SenderMode.OLP
            // OLP mode asks for 1920x1440 and any other mode for 640x480, both 4:3, at 15 fps.
            val width = if (olpVideo) 1920 else 640
            val height = if (olpVideo) 1440 else 480
            val fps = 15
            // The capturer may be null when no camera can be opened, but the parameters are always
            // returned and stored.
            val capturerAndParams = createCapturerAndParams(width = width, height = height, fps = fps, usingFrontCamera = usingFrontCamera)

            Timber.d(n_2.a(53111) + capturerAndParams)

            webRtcObject.localVideoCapturer = capturerAndParams.first
            parameters = capturerAndParams.second

            // With no capturer, isScreencast falls back to false, and a source and track are still
            // created.
            webRtcObject.localVideoSource = peerConnectionFactory.createVideoSource(webRtcObject.localVideoCapturer?.isScreencast ?: false)

            if (webRtcObject.localVideoCapturer != null) {
                webRtcObject.localVideoCapturer?.initialize(surfaceTextureHelper, context, webRtcObject.localVideoSource?.capturerObserver)
            }
            webRtcObject.localVideoTrack = peerConnectionFactory.createVideoTrack(n_2.a(53112), webRtcObject.localVideoSource)

            if (webRtcObject.localVideoTrack != null) {
                webRtcObject.localVideoTrack?.addSink(proxyVideoSink)
            }
            // Cleared only inside the rebuild branch, after the new track exists.
            cameraChangeRequested = false
        }
    }

    /**
     * The order matters: the track must exist before capture starts. lastSenderMode is updated
     * only at the end, so the rebuild check compares against the previous start.
     */
    override fun start(usingFrontCamera: Boolean, senderMode: SenderMode) {
        Timber.d(n_2.a(53114) + usingFrontCamera + n_2.a(53115) + senderMode + n_2.a(53116) + lastSenderMode)
        createLocalVideoTrack(usingFrontCamera, senderMode)
        if (webRtcObject.localVideoCapturer != null) {
            // parameters is set by any earlier rebuild. If it were still null, an
            // IllegalArgumentException is thrown before capture starts.
            val heightNullable: Int? = this.parameters?.height
            webRtcObject.localVideoCapturer?.startCapture(
                    this.parameters?.width ?: throw IllegalArgumentException(n_2.a(53117)),
                    heightNullable ?: throw IllegalArgumentException(n_2.a(53117)),
                    this.parameters?.fps ?: throw IllegalArgumentException(n_2.a(53117))
            )
        }

        // The base class receives the current sender mode together with the enable flag.
        enable(true, n_2.a(53118), senderMode)

        lastSenderMode = senderMode

        // The local preview is mirrored only for the front camera, matching the selfie view.
        localSurface?.setMirror(usingFrontCamera)
    }

    /**
     * Keeps the capturer, source and track alive. A following start with the same mode just
     * restarts capture.
     */
    override fun stop() {
        Timber.d(n_2.a(53119))

        webRtcObject.localVideoCapturer?.stopCapture()

        enable(false, n_2.a(53120))
    }

    override fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String>) {
        Timber.d(n_2.a(53122) + frontCamera + n_2.a(53123) + callback)

        // The cast assumes the capturer came from createCameraCapturer, whose camera enumerators
        // produce CameraVideoCapturer instances.
        if (webRtcObject.localVideoCapturer != null) {
            (webRtcObject.localVideoCapturer as CameraVideoCapturer).switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
                // The same boolean goes to the callback and to setMirror, so the preview mirroring
                // follows the outcome of the switch.
                override fun onCameraSwitchDone(middleStateChange: Boolean) {
                    Timber.d(n_2.a(8393) + middleStateChange)
                    callback.call(middleStateChange, n_2.a(8394))

                    localSurface?.setMirror(middleStateChange)
                }

                // The error text is passed to the callback with false. The flag makes the next
                // start rebuild the capturer from scratch.
                override fun onCameraSwitchError(finalStateChange: String) {
                    Timber.d(n_2.a(8395) + finalStateChange)
                    callback.call(false, finalStateChange)
                    cameraChangeRequested = true
                }
            })
        }
    }

    /**
     * Returns false, so createCapturerAndParams always takes the Camera1Enumerator branch.
     */
    private fun useCamera2(): Boolean {
        return false
    }

    private fun createCapturerAndParams(width: Int, height: Int, fps: Int, usingFrontCamera: Boolean): Pair<VideoCapturer?, CaptureParameters> {
        val tmpCapturer: VideoCapturer? = if (useCamera2()) {
            Timber.d(n_2.a(53107))
            createCameraCapturer(Camera2Enumerator(context), usingFrontCamera)
        } else {
            Timber.d(n_2.a(53108))
            // The false argument makes Camera1 deliver frames in byte buffers instead of textures.
            createCameraCapturer(Camera1Enumerator(false), usingFrontCamera)
        }

        val params = CaptureParameters(width, height, fps)

        // A missing capturer is only logged. Callers must cope with a null first element.
        return if (tmpCapturer == null) {
            Timber.e(n_2.a(53109))
            Pair(null, params)
        } else {
            Pair(tmpCapturer, params)
        }
    }

    /**
     * Makes two passes over the device names: first cameras facing the requested way, then all
     * others. The first createCapturer call that returns non-null wins. With no devices, or none
     * openable, the result is null.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator, usingFrontCamera: Boolean): VideoCapturer? {
        val deviceNames = enumerator.deviceNames

        // First, try to find a camera facing the selected way
        Timber.d(n_2.a(53103))

        run {
            deviceNames.forEach {
                if (enumerator.isFacingCameraSelectedMode(it, usingFrontCamera)) {
                    Timber.d(n_2.a(53104))
                    val videoCapturer: VideoCapturer? = enumerator.createCapturer(it, WebrtcCameraEventsHandler())
                    if (videoCapturer != null) {
                        // forEach is inline, so this return exits createCameraCapturer itself, not
                        // just the lambda.
                        return videoCapturer
                    }
                }
            }
        }

        // Selected camera not found, try the other ones
        Timber.d(n_2.a(53105))

        run {
            deviceNames.forEach {
                if (!enumerator.isFacingCameraSelectedMode(it, usingFrontCamera)) {
                    Timber.d(n_2.a(53106))
                    val videoCapturer: VideoCapturer? = enumerator.createCapturer(it, WebrtcCameraEventsHandler())
                    if (videoCapturer != null) {
                        return videoCapturer
                    }
                }
            }
        }

        return null
    }

    /**
     * The fields are mutable, and toString is overridden, so logs use its own format instead of
     * the data class default.
     */
    data class CaptureParameters(
            var width: Int,
            var height: Int,
            var fps: Int
    ) {
        override fun toString(): String {
            return n_2.a(53131) +
                    width +
                    n_2.a(53132) +
                    height +
                    n_2.a(53133) +
                    fps +
                    n_2.a(53134)
        }
    }
}
