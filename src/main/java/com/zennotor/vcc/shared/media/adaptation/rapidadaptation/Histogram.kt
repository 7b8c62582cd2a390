package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

/**
 * One tick of the incoming video bandwidth monitor: its time, the received and drawn frame rates, the
 * requested and the measured bandwidth (kbps) and the rate of player ticks.
 */
data class Histogram(
    val timestamp: Long,
    val fpsReceived: Long,
    val fpsDrawn: Long,
    val requestedBandwidthKbps: Long,
    val measuredBandwidthKbps: Long,
    val fpsTicks: Long
)
