package com.zennotor.vcc.android

import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView

/**
 * Remote video renderer drawing YUV frames with OpenGL.
 */
interface OpenGlSurfaceRenderer : RemoteVideoSurfaceRenderer<GlYuvSurfaceView>
