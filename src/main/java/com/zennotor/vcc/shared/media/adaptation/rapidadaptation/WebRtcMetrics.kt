package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

/**
 * Statistics samples of one WebRTC direction, in the order they were taken.
 */
interface WebRtcMetrics {
    val histogram: List<Map<String, Any>>

    fun push(dictionary: Map<String, Any>)
}
