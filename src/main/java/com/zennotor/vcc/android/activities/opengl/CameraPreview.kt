/*
 * Shows a camera preview on a SurfaceView and keeps the camera's preview in step with the
 * surface's life. Surface callbacks bind the camera to the holder and start the preview when the
 * surface appears, rebind and restart it on each change that has a surface, and stop it when the
 * surface goes. The currentStateCreated flag records whether the preview is running and decides
 * which listener fires. addSinglePreviewCallback replays that state at once to newly set
 * listeners.
 */
package com.zennotor.vcc.android.activities.opengl

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action2
import com.zennotor.vcc.shared.media.video.CameraWrapper
import n.n_2
import java.io.IOException

class CameraPreview(context: Context,
                    private val cameraInstance: CameraWrapper) : SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
        // Push-buffer type was needed for camera preview on old platform versions; newer ones set
        // it automatically and ignore this call.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }
    
    var previewCreationListener: Action0? = null
    var previewDestroyListener: Action0? = null
    var previewCapturedBytesListener: Action2<ByteArray, CameraWrapper>? = null
    var previewCapturedBytesListenerWithBuffer: Action2<ByteArray, CameraWrapper>? = null

    var safeToTakePicture = false
    var currentStateCreated = false

    private fun setCameraPreviewCallback() {
        Timber.d(n_2.a(11879))
        // With the buffer variant, the camera delivers a frame only into a buffer queued through
        // addCallbackBuffer; each frame is passed on together with the wrapper rather than the raw
        // camera.
        cameraInstance?.camera?.setPreviewCallbackWithBuffer { bytes, camera -> previewCapturedBytesListenerWithBuffer?.call(bytes, cameraInstance) }
    }

    fun addSinglePreviewCallback(creationListener: Action0, destructionListener: Action0, capturedBytesListener: Action2<ByteArray, CameraWrapper>, capturedBytesListenerWithBuffer: Action2<ByteArray, CameraWrapper>) {
        previewCreationListener = creationListener
        previewDestroyListener = destructionListener
        previewCapturedBytesListener = capturedBytesListener
        previewCapturedBytesListenerWithBuffer = capturedBytesListenerWithBuffer
        // Replaces any earlier listeners, then fires creation or destruction right away so the
        // caller learns the current state without waiting for the next surface event.
        if (currentStateCreated) {
            creationListener?.call()
        } else {
            destructionListener?.call()
        }
    }

    fun startCameraPreview() {
        cameraInstance?.camera?.startPreview()
        currentStateCreated = true
        previewCreationListener?.call()
    }

    fun stopCameraPreview() {
        cameraInstance?.camera?.stopPreview()
        currentStateCreated = false
        previewDestroyListener?.call()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.surface == null) {
            return
        }

        // Because this goes through stopCameraPreview, every surface change fires the destroy
        // listener and then, once restarted below, the creation listener; a failure to stop is
        // ignored.
        try {
            // stop preview before making changes
            stopCameraPreview()
        } catch (e: Exception) {
            // ignored
        }

        try {
            cameraInstance?.camera?.setPreviewDisplay(holder)

            setCameraPreviewCallback()

            startCameraPreview()

            safeToTakePicture = true
        } catch (e: Exception) {
            Timber.e(n_2.a(11885), e)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            cameraInstance?.camera?.setPreviewDisplay(holder)
            startCameraPreview()
            currentStateCreated = true
        } catch (e: IOException) {
            Timber.e(n_2.a(11887), e)
        }
    }

    /**
     * Stops the preview, clears currentStateCreated and notifies the listener.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The stop error is swallowed so the flag is still cleared and the listener still fires.
        try {
            cameraInstance?.camera?.stopPreview()
        } catch (e: Exception) {
            // ignored
        }
        currentStateCreated = false
        previewDestroyListener?.call()
    }
}
