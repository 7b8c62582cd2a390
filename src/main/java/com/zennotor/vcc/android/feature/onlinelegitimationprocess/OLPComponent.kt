/*
 * Declares the contract for a component that subscribes to events, reports whether the
 * legitimation process is running, controls camera preview size and swapping, registers two kinds
 * of listeners and feeds video frames to a recorder.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

import android.media.Image
import com.zennotor.vcc.shared.events.EventsSubscriber
import com.zennotor.vcc.shared.media.video.CameraWrapper

interface OLPComponent: EventsSubscriber {
    /**
     * Returns true if legitimation process has been started, false otherwise
     */
    fun isProcessStarted(): Boolean
    fun onProcessStarted()
    fun onProcessEnded()
    fun requestCameraPreviewChange(isOlpVideoMaximizeRequested: Boolean)
    fun requestSwapCamera()
    /**
     * Each attach method has a detach counterpart that takes the same listener type.
     */
    fun attachOLPListener(UIActionListener: OLPComponentActionListener)
    fun attachOlpEventListener(eventListener: OlpEventListener)
    fun detachOLPListener(UIActionListener: OLPComponentActionListener)
    fun detachOlpEventListener(eventListener: OlpEventListener)
    fun notifyOlpVideoStarted()
    fun notifyOlpVideoStreaming(isUsingFrontCamera: Boolean)
    fun notifyOlpVideoStopped()
    @Deprecated("only for old gsb implementation")
    fun startOlpVideoRecorder()
    @Deprecated("only for old gsb implementation")
    fun processVideoBytesToOlpVideoRecorder(videoByteArray: ByteArray, cameraWrapper: CameraWrapper)
    /**
     * The Image overload is the one recorder input not marked deprecated, and unlike the
     * byte-array overload it needs no CameraWrapper.
     */
    fun processVideoBytesToOlpVideoRecorder(videoByteArray: Image)
    @Deprecated("only for old gsb implementation")
    fun stopOlpVideoRecorder()

    fun resumeVideoStreaming()

}
