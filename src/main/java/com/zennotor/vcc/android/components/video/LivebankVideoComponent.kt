/*
 * Implements the video component by passing camera control to the media services controller and
 * view attachment to either the WebRTC local video or the preview renderer. At construction it
 * registers itself with the controller for client streamer and consultant video state changes. It
 * then sends each change on to its own listener lists, which the attach and detach methods
 * maintain without duplicates. The resume flag is only stored and returned here.
 */
package com.zennotor.vcc.android.components.video

import android.view.SurfaceView
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer
import com.zennotor.vcc.android.OpenGlSurfaceRenderer
import com.zennotor.vcc.android.business.ClientVideoStreamerStateListener
import com.zennotor.vcc.android.business.ConsultantVideoStateListener
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter
import org.webrtc.SurfaceViewRenderer

/**
 * Video of the interaction on top of the media services controller (client camera) and the WebRTC
 * objects (local preview view). Client and consultant video states from the controller are passed
 * on to the listeners.
 */
@Singleton
class LivebankVideoComponent @Inject constructor(
    private val webRtcController: WebRtcController,
    private val openGlSurfaceRenderer: OpenGlSurfaceRenderer,
    private val videoPreviewRenderer: IVideoPreviewSurfaceRenderer,
    private val mediaServicesController: VccMediaServicesController,
    private val webRtcPresenter: WebRtcPresenter,
    private val webRtcObject: WebRtcObject
) : VideoComponent, ClientVideoStreamerStateListener, ConsultantVideoStateListener {

    /**
     * Plain lists, not thread safe: attaching, detaching and notifying are expected on one thread,
     * and notification iterates over a copy.
     */
    private val clientVideoListeners = ArrayList<ClientVideoListener>()
    private val consultantVideoListeners = ArrayList<ConsultantVideoListener>()

    /**
     * Read and written only through the getter and setter; no code in this class acts on it.
     */
    private var shouldResumeClientVideo = false

    /**
     * Registering in init means controller state changes are passed on as soon as this component
     * exists. A change that arrives before a listener is attached is not kept here for it.
     */
    init {
        mediaServicesController.addClientVideoStreamerStateListener(this)
        mediaServicesController.addConsultantVideoStateListener(this)
    }

    override fun attachClientVideoListener(listener: ClientVideoListener) {
        // The contains check keeps each listener once, so a listener attached twice is still
        // notified once per event. Equality is by equals.
        if (!clientVideoListeners.contains(listener)) clientVideoListeners.add(listener)
    }

    override fun detachClientVideoListener(listener: ClientVideoListener) {
        // Removing a listener that was never attached does nothing.
        clientVideoListeners.remove(listener)
    }

    override fun attachConsultantVideoListener(listener: ConsultantVideoListener) {
        if (!consultantVideoListeners.contains(listener)) consultantVideoListeners.add(listener)
    }

    override fun detachConsultantVideoListener(listener: ConsultantVideoListener) {
        consultantVideoListeners.remove(listener)
    }

    override fun attachClientView(view: SurfaceView) {
        // A SurfaceViewRenderer goes to the WebRTC local video and is silently dropped when there
        // is no local video. Any other SurfaceView becomes the surface of the non-WebRTC preview.
        if (view is SurfaceViewRenderer) webRtcObject.localVideo?.localSurface = view
        else videoPreviewRenderer.localSurface = view
    }

    /**
     * Clears only a target that holds this very view, compared by identity, so detaching an old
     * view does not remove a newer one. Both targets are checked because the view type is not
     * tested here.
     */
    override fun detachClientView(view: SurfaceView) {
        if (videoPreviewRenderer.localSurface === view) videoPreviewRenderer.localSurface = null
        val localVideo = webRtcObject.localVideo ?: return
        if (localVideo.localSurface === view) {
            localVideo.localSurface = null
        }
    }

    override fun isClientVideoRunning(): Boolean = mediaServicesController.isClientVideoRunning

    override fun isUsingFrontCamera(): Boolean = mediaServicesController.isUsingFrontCamera

    /**
     * The no-argument start uses SenderMode.DEFAULT.
     */
    override fun startClientVideo() = startClientVideo(SenderMode.DEFAULT)

    override fun startClientVideo(senderMode: SenderMode) {
        Timber.d("Starting client video, sender mode: $senderMode")
        mediaServicesController.startVideoRecorder(senderMode)
    }

    override fun pauseClientVideo(canStartLocalVideo: Boolean) {
        Timber.d("Pausing client video: $canStartLocalVideo")
        // The flag is passed through unchanged, so its meaning is decided by the controller.
        mediaServicesController.pauseVideoRecorder(canStartLocalVideo)
    }

    override fun pauseVideoStreams() = mediaServicesController.stopVideoStreamsWithoutStoppingChannel()

    override fun resumeVideoStreams(retryIfStreamError: Boolean) =
        mediaServicesController.resumeVideoStreamsWithoutStoppingChannel(retryIfStreamError)

    /**
     * The camera change result is only logged; callers get nothing back, and listeners are not
     * told here whether the change succeeded.
     */
    override fun swapCamera() {
        mediaServicesController.requestCameraChange(Action2 { success, message ->
            Timber.d("Camera change result: $success, $message")
        })
    }

    override fun getShouldResumeClientVideo(): Boolean = shouldResumeClientVideo

    override fun setShouldResumeClientVideo(shouldResumeClientVideo: Boolean) {
        this.shouldResumeClientVideo = shouldResumeClientVideo
    }

    // region ClientVideoStreamerStateListener

    override fun onVideoStreamerRunning() {
        // Iterating over a copy lets a listener attach or detach itself during notification
        // without a ConcurrentModificationException.
        ArrayList(clientVideoListeners).forEach { it.clientVideoStarted() }
    }

    override fun onVideoStreamerPaused() {
        ArrayList(clientVideoListeners).forEach { it.clientVideoPaused() }
    }

    /**
     * A stop is reported to client listeners as a pause, because ClientVideoListener has no
     * stopped callback.
     */
    override fun onVideoStreamerStopped() {
        ArrayList(clientVideoListeners).forEach { it.clientVideoPaused() }
    }

    // endregion

    // region ConsultantVideoStateListener

    override fun onVideoStarted(directionId: String) {
        // The directionId from the controller is passed unchanged to each consultant listener.
        ArrayList(consultantVideoListeners).forEach { it.consultantVideoStarted(directionId) }
    }

    override fun onVideoStopped(directionId: String) {
        ArrayList(consultantVideoListeners).forEach { it.consultantVideoStopped(directionId) }
    }

    // endregion
}
