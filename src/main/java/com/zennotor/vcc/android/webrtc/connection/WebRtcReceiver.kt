package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import org.json.JSONObject

/**
 * The receiving side of one peer connection: it answers an agent's offer and shows the agent's
 * stream.
 */
interface WebRtcReceiver {
    fun offerReceived(offer: JSONObject)
    fun setChangeStateReceivedCallback(callback: ((WebRtcSignallingDto) -> Unit)?)
    fun setGotRemoteStreamCallback(callback: (() -> Unit)?)
    fun muteAudio()
    fun unmuteAudio()
    fun dispose()
}
