/*
 * Relays lifecycle events of the local preview SurfaceView's holder to registered listeners.
 * Assigning localSurface moves the holder callback from the old view to the new one. Each create,
 * change or destroy callback then goes to every subscriber in registration order, as a pair of the
 * current holder and the matching action. previewSurface and isPreviewSurfaceAvailable simply read
 * the same assigned view.
 */
package com.zennotor.vcc.android

import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.core.util.Pair

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer

import n.n_2

@Singleton
class VideoPreviewRenderer @Inject constructor() : IVideoPreviewSurfaceRenderer, SurfaceHolder.Callback {
    override var localSurface: SurfaceView? = null
        set(value) {
            // Detaches from the previous surface first, so its later events no longer reach
            // subscribers.
            field?.holder?.removeCallback(this@VideoPreviewRenderer)
            field = value
            Timber.d(n_2.a(12288))
            // Re-register so the callback is attached exactly once to the new surface
            localSurface?.holder?.let { holder ->
                holder.removeCallback(this@VideoPreviewRenderer)
                holder.addCallback(this@VideoPreviewRenderer)
            }
        }

    override val previewSurface: SurfaceView?
        get() = localSurface

    override val isPreviewSurfaceAvailable: Boolean
        get() = localSurface != null

    /**
     * Listeners are called in the order they were added, and each one receives every surface
     * event.
     */
    val subscribers: MutableList<Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>>> = arrayListOf()

    private fun notifySurfaceChanged(action: IVideoPreviewRenderer.SurfaceAction) {
        // With no surface assigned, events are dropped. The pair carries the current surface's
        // holder, not the holder argument of the callback.
        localSurface?.let {
            subscribers.forEach { action1 -> action1.call(Pair(it.holder, action)) }
        }
    }

    override fun registerForPreviewSurfaceChange(onPreviewSurfaceChanged: Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>>) {
        Timber.d(n_2.a(12287))
        subscribers.add(onPreviewSurfaceChanged)
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Timber.d(n_2.a(12290) + width + n_2.a(12291) + height)
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.CHANGE)
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        Timber.d(n_2.a(12293))
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.CREATE)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        Timber.d(n_2.a(12295))
        notifySurfaceChanged(IVideoPreviewRenderer.SurfaceAction.DESTROY)
    }
}
