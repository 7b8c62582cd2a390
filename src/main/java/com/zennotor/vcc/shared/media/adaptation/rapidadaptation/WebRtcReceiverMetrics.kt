package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

/**
 * Statistics of the connections receiving the agents' media.
 */
interface WebRtcReceiverMetrics : WebRtcMetrics
