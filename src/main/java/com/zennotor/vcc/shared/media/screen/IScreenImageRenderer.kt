package com.zennotor.vcc.shared.media.screen

import com.zennotor.libraries.photoview.PhotoViewAttacher

/**
 * Screen renderer drawing into a screen sharing view, whose zoom the attacher keeps.
 */
interface IScreenImageRenderer : IScreenRenderer {
    fun registerViewAndAttacher(view: ScreenSharingView, attacher: PhotoViewAttacher)
    fun cleanup()
}
