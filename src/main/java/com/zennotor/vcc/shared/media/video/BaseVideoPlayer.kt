/*
 * Tracks the remote video resolution requested for one connection direction and applies it to a
 * registered surface renderer. requestVideoResolutionChange skips a size equal to the last
 * request, or any size while the interaction is finishing. Otherwise it records the size as
 * pending and sends a request through the media service on the io scheduler. Success sets
 * videoResolutionChangeRequested, and refreshVideoDimensions later clears that flag and pushes the
 * pending size to the renderer. The remaining lifecycle and sample hooks are left empty for
 * subclasses.
 */
package com.zennotor.vcc.shared.media.video

import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.CompletableOnSubscribe
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer
import com.zennotor.vcc.android.rest.ConnectionDirectionInfo
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.Resolution
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.StreamPlayerBase
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import n.n_2

open class BaseVideoPlayer(videoSynchronizationLogic: IVideoSynchronizationLogic, val interactionObject: IInteractionObject, mediaServiceProxy: IMediaService, directionId: String) :
    StreamPlayerBase(videoSynchronizationLogic), IVideoPlayer {

    /**
     * Set true only when the media service reports success, and cleared again by
     * refreshVideoDimensions.
     */
    override var videoResolutionChangeRequested: Boolean = false
    /**
     * Pending width and height, recorded when a request is sent, before the service confirms it.
     */
    override var videoResolutionChangeWidthPx: Int = 0
    override var videoResolutionChangeHeightPx: Int = 0
    /**
     * Size last pushed to the renderer by refreshVideoDimensions.
     */
    override var renderDimenCacheWidthPx: Int = 0
    override var renderDimenCacheHeightPx: Int = 0
    /**
     * Changed in place by requestVideoResolutionChange and resetLastRequestedResolution, never
     * replaced.
     */
    override var lastRequestedResolution = Resolution()
    var videoRenderer: RemoteVideoSurfaceRenderer<*>? = null
    val mediaServiceProxy: IMediaService
    val directionId: String

    init {
        this.mediaServiceProxy = mediaServiceProxy
        this.directionId = directionId
        state = StreamState.Stopped
    }

    /**
     * The duplicate check comes first. For example, a last request of 640x360 and a new 640x360
     * returns false and logs a warning. A finishing interaction also returns false, whatever the
     * size.
     */
    private fun shouldRequestNewVideoResolution(lastRequestedResolution: Resolution, newWidth: Int, newHeight: Int, directionId: String): Boolean {
        var shouldRequest = true
        val separator = n_2.a(21555)
        val info = n_2.a(21556)
        if (lastRequestedResolution.width == newWidth && lastRequestedResolution.height == newHeight) {
            shouldRequest = false
            Timber.w(
                "${info}$directionId${n_2.a(21557)}$newWidth$separator$newHeight " +
                        "${n_2.a(21558)}$lastRequestedResolution]"
            )
        } else if (interactionObject.isInteractionAboutFinishing()) {
            shouldRequest = false
            Timber.w("${info}$directionId${n_2.a(21559)} $newWidth$separator$newHeight${n_2.a(21560)}${n_2.a(21561)}")
        }
        return shouldRequest
    }

    override fun refreshVideoDimensions() {
        Timber.d("${n_2.a(21562)}$videoRenderer")
        // With no renderer, the method returns before the flag is cleared, so nothing is cached
        // and the pending size stays unapplied.
        if (videoRenderer == null) {
            Timber.e(n_2.a(21563))
            return
        }
        videoResolutionChangeRequested = false
        videoRenderer?.setRenderViewDimensions(videoResolutionChangeWidthPx, videoResolutionChangeHeightPx)
        renderDimenCacheWidthPx = videoResolutionChangeWidthPx
        renderDimenCacheHeightPx = videoResolutionChangeHeightPx
    }

    override fun registerVideoRenderer(videoRenderer: RemoteVideoSurfaceRenderer<*>) {
        Timber.d("${n_2.a(21565)}$videoRenderer${n_2.a(21566)}$directionId")
        this.videoRenderer = videoRenderer
    }

    override fun close() {
        // Do nothing by default
    }

    override fun configure(encodingParams: EncodingParamsDTO?) {
        // Do nothing by default
    }

    override fun newSample(sample: MediaSample?) {
        // Do nothing by default
    }

    override fun pauseImpl() {
        // Do nothing by default
    }

    override fun requestVideoResolutionChange(width: Int, height: Int) {
        val resInfo = n_2.a(21567)
        Timber.d("$resInfo$directionId${n_2.a(21568)}" +
                "$width${n_2.a(21569)}" +
                "$height${n_2.a(21570)}" +
                "$lastRequestedResolution"
        )

        // False here can also mean the interaction is finishing, not only that the size is
        // unchanged.
        val newResolutionIsDifferent = shouldRequestNewVideoResolution(lastRequestedResolution, width, height, directionId)
        if (!newResolutionIsDifferent) {
            return
        }

        // The last request is updated before the service answers. A failed request therefore still
        // blocks a retry at the same size until resetLastRequestedResolution is called.
        lastRequestedResolution.width = width
        lastRequestedResolution.height = height
        videoResolutionChangeWidthPx = width
        videoResolutionChangeHeightPx = height

        // A new Resolution is built so the request does not share the mutable
        // lastRequestedResolution object.
        val resolution = Resolution()
        resolution.width = width
        resolution.height = height

        val request = ResolutionChangeRequestDto()
        request.resolution = resolution

        val dirInfo = ConnectionDirectionInfo()
        dirInfo.source = n_2.a(21571)
        // The destination is this player's direction; the source is a fixed value.
        dirInfo.destination = directionId
        request.directionInfo = dirInfo

        Timber.d("$resInfo$directionId${n_2.a(21572)}$request")
        // Turns the callback-style service call into a Completable: the success callback completes
        // it and the failure callback passes the exception to onError.
        Completable.create(CompletableOnSubscribe { emitter -> mediaServiceProxy.requestVideoResolutionChange(request, Action0 { emitter.onComplete() }, Action1<Exception> { exception -> emitter.onError(exception) }) })
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults({ error ->
                Timber.e(error, "${n_2.a(24397)}$directionId${n_2.a(24398)}")
            }, {
                Timber.i("${n_2.a(24404)}$directionId${n_2.a(24405)}")
                // Marks the change as confirmed only. The renderer keeps its old size until
                // refreshVideoDimensions runs.
                videoResolutionChangeRequested = true
            })
    }

    override fun resetLastRequestedResolution() {
        Timber.d("${n_2.a(21574)}$directionId${n_2.a(21575)}")
        // After zeroing, any nonzero size passes the duplicate check, but a 0x0 request is still
        // treated as a duplicate.
        lastRequestedResolution.width = 0
        lastRequestedResolution.height = 0
    }

    override fun setMonitor(monitor: IncomingVideoBandwidthMonitor?) {
        // Do nothing by default
    }

    override fun startImpl() {
        // Do nothing by default
    }

    override fun stopImpl() {
        // Do nothing by default
    }

    override fun unregisterVideoRenderer() {
        Timber.d("${n_2.a(21577)}$directionId")
        // Once the renderer is cleared, refreshVideoDimensions returns early until another
        // renderer is registered.
        videoRenderer = null
    }
}
