/*
 * Exposes media processing and stream monitoring settings; isAvProcessingDisabled is a nullable
 * option type rather than a Boolean, and the monitor values come through getter functions.
 */
package com.zennotor.vcc.shared.configuration

import com.zennotor.vcc.android.rest.DisableProcessingOption

/**
 * Processing and monitoring of the audio/video streams.
 */
interface IMediaConfiguration {
    val isAvProcessingDisabled: DisableProcessingOption?
    fun getAVStreamMonitorConsecutiveCutoffTimeOutMs(): Int
    fun getAVStreamMonitorCutoffThresholdPercentAudio(): Int
    fun getAVStreamMonitorCutoffThresholdPercentVideo(): Int
    fun getAVStreamMonitorWindowSizeMilliseconds(): Int
    val isEnabledAudioVideoStreamMonitoring: Boolean
}
