package com.zennotor.vcc.shared.media.video

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.util.Pair
import com.zennotor.util.Action1

/**
 * Gives the camera streamer the surface the local preview is drawn on, and tells it when that
 * surface is created, changed or destroyed.
 */
interface IVideoPreviewRenderer {
    enum class SurfaceAction {
        CREATE,
        CHANGE,
        DESTROY
    }

    val previewSurface: SurfaceView?
    val isPreviewSurfaceAvailable: Boolean

    fun registerForPreviewSurfaceChange(onPreviewSurfaceChanged: Action1<Pair<SurfaceHolder, SurfaceAction>>)
}
