package com.zennotor.vcc.shared.media.video

import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer
import com.zennotor.vcc.android.rest.Resolution
import com.zennotor.vcc.shared.media.IStreamPlayer

/**
 * Plays an agent's video on the renderer registered for its direction and asks the server for the
 * resolution that fits the view.
 */
interface IVideoPlayer : IStreamPlayer {
    var videoResolutionChangeRequested: Boolean
    var videoResolutionChangeWidthPx: Int
    var videoResolutionChangeHeightPx: Int
    var renderDimenCacheWidthPx: Int
    var renderDimenCacheHeightPx: Int
    var lastRequestedResolution: Resolution

    fun refreshVideoDimensions()
    fun registerVideoRenderer(videoRenderer: RemoteVideoSurfaceRenderer<*>)
    fun unregisterVideoRenderer()
    fun requestVideoResolutionChange(width: Int, height: Int)
    fun resetLastRequestedResolution()
}
