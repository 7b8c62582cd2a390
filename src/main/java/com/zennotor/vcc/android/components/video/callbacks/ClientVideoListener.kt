package com.zennotor.vcc.android.components.video.callbacks

/**
 * Told when the client's camera video starts or pauses.
 */
interface ClientVideoListener {
    fun clientVideoStarted()
    fun clientVideoPaused()
}
