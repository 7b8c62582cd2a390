package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import org.json.JSONObject

/**
 * Carries the WebRTC signalling messages between the client and the agents through the media
 * service, and hands the received ones to the callbacks registered per connection.
 */
interface WebRtcSignalling {
    var clientReadyCallback: (() -> Unit)?
    var reconnectReceivedCallback: ((WebRtcSignallingDto) -> Unit)?
    /**
     * Offer callbacks by the agent id of the direction the offer comes on.
     */
    var offerReceivedCallbackMap: MutableMap<String, (WebRtcSignallingDto) -> Unit>
    var pongReceivedCallback: ((WebRtcSignallingDto) -> Unit)?

    fun initialize()
    fun sendClientReady(turnUrl: TurnUrl)
    fun sendOffer(credentials: String, offerData: JSONObject)
    fun sendAnswer(credentials: String, answerData: JSONObject)
    fun sendIce(credential: String, iceData: JSONObject)
    fun sendPing(interactionType: InteractionType)
    fun sendChangeState(credential: String, state: JSONObject)
    fun sendReconnectRequest(credential: String)
    fun setAnswerReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?)
    fun setChangeStateReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?)
    fun setIceReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?)
}
