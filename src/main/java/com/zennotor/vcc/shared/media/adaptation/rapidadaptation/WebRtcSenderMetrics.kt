package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

/**
 * Statistics of the connections sending the client's media.
 */
interface WebRtcSenderMetrics : WebRtcMetrics
