/*
 * Immutable data class holding one WebRtcSignallingDto as its only payload.
 */
package com.zennotor.vcc.android.events.webrtc

import com.zennotor.vcc.android.rest.WebRtcSignallingDto

data class SendWebRtcSignallingDataEvent(
    val webRtcSignallingDto: WebRtcSignallingDto
)
