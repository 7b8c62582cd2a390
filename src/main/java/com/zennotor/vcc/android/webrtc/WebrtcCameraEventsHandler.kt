/*
 * Implements every callback of CameraVideoCapturer.CameraEventsHandler only to log. Errors and
 * freezes are logged at error level, a disconnect as a warning, and the rest at debug level;
 * nothing is retried, rethrown or reported.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.timber.log.Timber
import org.webrtc.CameraVideoCapturer

/**
 * Logs what the WebRTC camera capturer reports about its camera.
 */
class WebrtcCameraEventsHandler : CameraVideoCapturer.CameraEventsHandler {
    /**
     * A null description is printed as the text null in the message.
     */
    override fun onCameraError(errorDescription: String?) {
        Timber.e("camera error: $errorDescription")
    }

    override fun onCameraDisconnected() {
        Timber.w("camera disconnected")
    }

    override fun onCameraFreezed(errorDescription: String?) {
        Timber.e("camera freezed: $errorDescription")
    }

    override fun onCameraOpening(cameraName: String?) {
        Timber.d("camera opening: $cameraName")
    }

    override fun onFirstFrameAvailable() {
        Timber.d("camera first frame available")
    }

    override fun onCameraClosed() {
        Timber.d("camera closed")
    }
}
