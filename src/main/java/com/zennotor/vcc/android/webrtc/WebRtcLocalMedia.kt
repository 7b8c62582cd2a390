/*
 * Contract for starting and stopping local media, with camera facing and sender mode chosen at
 * start.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode

interface WebRtcLocalMedia {
    @Throws(InterruptedException::class)
    fun start(usingFrontCamera: Boolean, senderMode: SenderMode)
    @Throws(InterruptedException::class)
    fun stop()
}
