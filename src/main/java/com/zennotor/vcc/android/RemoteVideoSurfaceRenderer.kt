package com.zennotor.vcc.android

import android.view.SurfaceView

/**
 * Draws the frames of a remote video stream on the surface view currently set.
 */
interface RemoteVideoSurfaceRenderer<T : SurfaceView> {
    fun clearFrame()

    fun renderFrame(frame: ByteArray, width: Int, height: Int)

    fun setRenderViewDimensions(renderViewDimensionsWidthPx: Int, renderViewDimensionsHeightPx: Int)

    fun setRenderViewDimensions(
        renderViewDimensionsWidthPx: Int,
        renderViewDimensionsHeightPx: Int,
        renderViewDimensionsMarginLeftPx: Int,
        renderViewDimensionsMarginRightPx: Int
    )

    fun setVisibility(isVisible: Boolean)

    fun setRemoteSurface(videoRenderingSurfaceView: T?, interactionObjectType: String)
}
