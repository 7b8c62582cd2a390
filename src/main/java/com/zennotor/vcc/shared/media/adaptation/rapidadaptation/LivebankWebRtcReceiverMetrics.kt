/*
 * Adds no members: the receiver side is LivebankWebRtcMetrics exposed as WebRtcReceiverMetrics.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class LivebankWebRtcReceiverMetrics @Inject constructor() : LivebankWebRtcMetrics(), WebRtcReceiverMetrics
