/*
 * Adds no members: the sender side is LivebankWebRtcMetrics exposed as WebRtcSenderMetrics.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class LivebankWebRtcSenderMetrics @Inject constructor() : LivebankWebRtcMetrics(), WebRtcSenderMetrics
