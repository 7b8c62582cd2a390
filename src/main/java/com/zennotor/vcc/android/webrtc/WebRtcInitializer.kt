/*
 * Contract for initializing, starting and closing WebRTC.
 */
package com.zennotor.vcc.android.webrtc

interface WebRtcInitializer {
    fun initilize()
    fun startWebRtc()
    fun closeWebRtc()
}
