/*
 * Holds process-wide mutable settings for rapid bandwidth adaptation of incoming video, read by
 * LivebankIncomingVideoBandwidthMonitor.
 */
package com.zennotor.vcc.shared.media.video.incoming

object ApplicationConfiguration {
    var httpAvTunnelingAddress: String? = null
    var rapidAdaptationNetworkSpeedTestResult: Long = 0
    var enableBandwidthRapidAdaptation = true
    /**
     * Fps thresholds are compared with whole-number rates, so 14.5 needs at least 15 fps and 9.5
     * needs at least 10.
     */
    var rapidAdaptationUpDrawnFpsThreshold = 14.5f
    var rapidAdaptationUpReceivedFpsThreshold = 14.5f
    var rapidAdaptationDownDrawnFpsThreshold = 12.5f
    var rapidAdaptationDownReceivedFpsThreshold = 9.5f
    var rapidAdaptationUpStepKbps: Long = 10
    var rapidAdaptationDrawnDownStepKbps: Long = 10
    var rapidAdaptationReceivedDownStepKbps: Long = 50
    var rapidAdaptationMaxBwKbps: Long = 600
    var rapidAdaptationMinBwKbps: Long = 50
}
