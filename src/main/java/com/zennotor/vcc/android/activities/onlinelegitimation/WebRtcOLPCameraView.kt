/*
 * Shows the client video stream from the injected VideoComponent and offers a camera-like API over
 * it: start, stop, facing, takePhoto and callback registration. Each rendered frame is retained as
 * the latest frame and published on a subject, and takePhoto turns that frame into a picture.
 * Events reach registered CameraCallbacks through CallbackBridge, which passes this view along.
 * videoComponent is only injected outside edit mode, and start, stop, takePhoto and a facing
 * change all depend on it. start attaches the view and starts video before reporting opened; stop
 * reports closed before detaching.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.content.Context
import android.hardware.Camera
import android.media.Image
import android.util.AttributeSet
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview.CameraViewImpl
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraCallback
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.logging.TraceLog
import n.n_2
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame

internal class WebRtcOLPCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceViewRenderer(context, attrs) {
    private val mCallbacks: CallbackBridge = CallbackBridge()
    /**
     * Holds one retain on the most recent frame; saveLastVideoFrame releases it when the next
     * frame replaces it.
     */
    private var lastVideoFrame: VideoFrame? = null
    /**
     * A BehaviorSubject, so a new subscriber such as takePhoto gets the current latest frame at
     * once, then each later frame.
     */
    private val frameSubject = BehaviorSubject.create<VideoFrame>()
    /**
     * Starts at the front camera. The initial value skips the setter, so no swap happens at
     * construction.
     */
    var facing: Int = Camera.CameraInfo.CAMERA_FACING_FRONT
        get() = field
        set(facing) {
            Timber.d(n_2.a(30926) + field.facingToStringName() + n_2.a(30927) + facing.facingToStringName())
            if (field != facing) {
                field = facing
                swapCameraIfNeeded()
            }
        }

    /**
     * Assigning replaces the whole subject, so observers of the previous subject see no further
     * values.
     */
    var faceDetectedSubject: BehaviorSubject<FaceDetectedStatus> = BehaviorSubject.create()
        set(value) {
            Timber.w(n_2.a(30925))
            field = value
        }

    /**
     * The setter only logs and stores the value; nothing in this class passes it to the camera.
     */
    var flash: Int = 0
        set(flash) {
            Timber.d(n_2.a(30928) + field.flashToStringName() + n_2.a(30929) + flash.flashToStringName())
            Timber.w(n_2.a(30930))
            field = flash
        }

    @Inject
    lateinit var videoComponent: VideoComponent

    init {
        if (isNotInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }
    }

    /**
     * Called for every rendered frame; it logs when the rotated size or rotation differs from the
     * previous frame, and on the first frame it falls back to the same frame so nothing differs.
     */
    private fun saveLastVideoFrame(videoFrame: VideoFrame) {
        val oldParameters = videoFrame.parameters
        val newParameters = lastVideoFrame?.parameters ?: oldParameters
        TraceLog.trace(n_2.a(30909) + oldParameters + n_2.a(30910) + newParameters)

        if (oldParameters != null && newParameters != null && oldParameters != newParameters) {
            Timber.d(n_2.a(30911) + oldParameters + n_2.a(30910) + newParameters)
        }

        // Retaining the new frame before releasing the old one keeps the buffer alive even if the
        // same frame arrives twice.
        videoFrame.retain()
        lastVideoFrame?.release()
        lastVideoFrame = videoFrame
        // Published after lastVideoFrame is set, so subscribers converting lastVideoFrame get this
        // frame.
        frameSubject.onNext(videoFrame)
    }

    /**
     * Swaps at most once, when the component's current front state differs from facing; the log
     * then shows the state before and after.
     */
    private fun swapCameraIfNeeded() {
        val isTryingToUseFrontCamera = videoComponent.isUsingFrontCamera
        val wantedToUseFrontCamera = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        if (isTryingToUseFrontCamera != wantedToUseFrontCamera) {
            videoComponent.swapCamera()
        }
        val isUsingFrontCamera = videoComponent.isUsingFrontCamera
        val isFacingFront = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        Timber.d(n_2.a(30913) + isUsingFrontCamera + n_2.a(30914) + isFacingFront + n_2.a(30915) + isTryingToUseFrontCamera + n_2.a(30916) + wantedToUseFrontCamera)
    }

    fun addCallback(cameraViewCallback: CameraCallback) {
        Timber.d(n_2.a(30918) + cameraViewCallback)
        Timber.i(n_2.a(30919), cameraViewCallback)
        mCallbacks.add(cameraViewCallback)
    }

    fun isFrontCamera(): Boolean {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT
    }

    /**
     * The superclass renders the frame first; storing it afterwards feeds takePhoto.
     */
    override fun onFrame(videoFrame: VideoFrame) {
        super.onFrame(videoFrame)
        saveLastVideoFrame(videoFrame)
    }

    fun removeCallback(cameraViewCallback: CameraCallback) {
        Timber.d(n_2.a(30923) + cameraViewCallback)
        mCallbacks.remove(cameraViewCallback)
    }

    fun start() {
        Timber.d(n_2.a(30932) + facing.facingToStringName() + n_2.a(30933) + flash.flashToStringName())
        videoComponent.attachClientView(this)
        videoComponent.startClientVideo(SenderMode.OLP)
        mCallbacks.onCameraOpened(isFrontCamera())
    }

    fun stop() {
        Timber.d(n_2.a(30935))
        mCallbacks.onCameraClosed()
        videoComponent.detachClientView(this)
    }

    /**
     * Gives a picture through onPictureTaken, or null on error or when every try fails.
     */
    fun takePhoto() {
        Timber.d(n_2.a(30937))

        // Convert incoming frames until a picture is obtained or the tries run out
        var currentTry = 0
        val maxTries = 4
        var data: ByteArray? = null

        // Each frame, starting with the replayed latest one, is converted. takeUntil checks the
        // count before it is incremented, so with maxTries 4 the stream ends after the sixth
        // failed frame (checked counts 0 to 5) or at the first non-null result.
        frameSubject
            .doOnNext {
                data = WebRtcOLPCameraHelper.convertWebRtcVideoFrameToPicture(lastVideoFrame, facing)
            }
            .takeUntil { currentTry > maxTries || data != null }
            .doOnNext { currentTry++ }
            .subscribeWithDefaults(
                {
                    Timber.e(it, n_2.a(10591))
                    mCallbacks.onPictureTaken(null)
                },
                {
                    // Runs on completion; data is null here when all tries failed.
                    mCallbacks.onPictureTaken(data)
                })
    }

    /**
     * Fans each camera event out to every registered callback in insertion order; a callback added
     * twice is called twice, and remove drops one entry.
     */
    inner class CallbackBridge : CameraViewImpl.Callback {
        private val mCallbacks = ArrayList<CameraCallback>()

        fun add(callback: CameraCallback) {
            mCallbacks.add(callback)
        }

        override fun onCameraOpened(isFrontCamera: Boolean) {
            Timber.d(n_2.a(3161) + isFrontCamera + n_2.a(3162) + mCallbacks)
            for (callback in mCallbacks) {
                callback.onCameraOpened(this@WebRtcOLPCameraView, isFrontCamera)
            }
        }

        override fun onCameraClosed() {
            Timber.d(n_2.a(3160) + mCallbacks)
            for (callback in mCallbacks) {
                callback.onCameraClosed(this@WebRtcOLPCameraView)
            }
        }

        override fun onPictureTaken(data: ByteArray?) {
            Timber.d(n_2.a(3163) + data + n_2.a(3164) + mCallbacks)
            for (callback in mCallbacks) {
                callback.onPictureTaken(this@WebRtcOLPCameraView, data)
            }
        }

        override fun onPreviewFrame(data: Image?) {
            Timber.d(n_2.a(3165) + data + n_2.a(3166) + mCallbacks)
            for (callback in mCallbacks) {
                callback.onPreviewFrame(data)
            }
        }

        fun remove(callback: CameraCallback) {
            mCallbacks.remove(callback)
        }
    }
}

/**
 * Builds a fresh value each call; equality compares rotated width, height and rotation.
 */
val VideoFrame.parameters
    get() = WebRtcVideoFrameParameters(rotatedWidth, rotatedHeight, rotation)
