/*
 * GLSurfaceView renderer that also accepts frame bytes with their size, or clears them.
 */
package com.zennotor.vcc.android.activities.opengl

import android.opengl.GLSurfaceView

interface IGlYuvRenderer : GLSurfaceView.Renderer {
    fun reloadFrame(frame: ByteArray, width: Int, height: Int)
    fun clearFrame()
}
