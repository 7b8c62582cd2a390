package com.zennotor.vcc.android.webrtc

import com.ailleron.timber.log.Timber

/**
 * Keeps the remote video state last announced by the agent in an offer or a change-state message
 * (true when the agent's video is paused).
 */
class WebRtcVideoStateHelper {
    @Volatile
    var status: Boolean = false
        set(value) {
            Timber.d("remote video paused: $value")
            field = value
        }
}
