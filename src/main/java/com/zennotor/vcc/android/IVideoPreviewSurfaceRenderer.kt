package com.zennotor.vcc.android

import android.view.SurfaceView
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer

/**
 * Preview renderer whose surface is a view that the screens hand over.
 */
interface IVideoPreviewSurfaceRenderer : IVideoPreviewRenderer {
    var localSurface: SurfaceView?
}
