package com.zennotor.vcc.android.webrtc.providers

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

/**
 * How long a receiver waits after the agent's video track arrived before it reports the agent's video
 * as running, so that the first frames reach the view first.
 */
@Singleton
class WebRtcWaitForVideoDelayProvider @Inject constructor() {
    @Volatile
    var delayMs: Long = DEFAULT_DELAY_MS
        set(value) {
            field = value.coerceAtLeast(0)
        }

    companion object {
        const val DEFAULT_DELAY_MS = 1000L
    }
}
