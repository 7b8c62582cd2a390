/*
 * Creates senders per direction id, either directly or through a cancellable delay timer.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode

interface WebRtcSenderCreator {
    fun startTimer(directionId: String)
    /**
     * The delayed path through startTimer relies on this default mode.
     */
    fun createSender(directionId: String, senderMode: SenderMode = SenderMode.DEFAULT)
    fun cancelTimer(directionId: String)
}
