package com.zennotor.vcc.android.webrtc

import org.webrtc.EglBase

/**
 * Creates the EGL context shared by the local preview and the remote views.
 */
object EglBaseHelper {
    @JvmStatic
    fun createEglBase(): EglBase = EglBase.create()
}
