package com.zennotor.vcc.android.webrtc.turnurls

/**
 * Why WebRTC is not used.
 */
enum class WebRtcAvailability {
    DISABLED_REMOTELY,
    DISABLED_MANUALLY
}
