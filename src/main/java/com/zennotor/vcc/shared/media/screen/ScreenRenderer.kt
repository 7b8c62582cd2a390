package com.zennotor.vcc.shared.media.screen

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.zennotor.libraries.photoview.PhotoViewAttacher

/**
 * Puts each picture into the registered view on the main thread and lets the attacher refit its
 * zoom when the picture size changes. Pictures arriving with no view registered are dropped.
 */
class ScreenRenderer : IScreenImageRenderer {
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var view: ScreenSharingView? = null

    @Volatile
    private var attacher: PhotoViewAttacher? = null

    override fun registerViewAndAttacher(view: ScreenSharingView, attacher: PhotoViewAttacher) {
        this.view = view
        this.attacher = attacher
    }

    override fun renderImage(image: Bitmap) {
        mainHandler.post {
            val target = view ?: return@post
            val resized = target.showImage(image)
            if (resized) attacher?.update()
        }
    }

    override fun clear() {
        mainHandler.post { view?.clearImage() }
    }

    override fun cleanup() {
        view = null
        attacher?.cleanup()
        attacher = null
    }
}
