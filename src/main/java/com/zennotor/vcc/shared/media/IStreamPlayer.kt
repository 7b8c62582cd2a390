/*
 * IncomingMediaStreamHandler calls configure and then start at the start of a stream, newSample
 * for each media frame, and pause or stop on state changes; state records the result.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor

/**
 * Plays one incoming stream of an agent.
 */
interface IStreamPlayer {
    var state: StreamState

    fun start()
    fun stop()
    fun pause()
    fun close()
    fun configure(encodingParams: EncodingParamsDTO?)
    fun newSample(sample: MediaSample?)
    fun setMonitor(monitor: IncomingVideoBandwidthMonitor?)
}
