/*
 * Each push method takes one kind of figure, seven kinds in all. sendStatistics reports its
 * outcome as one Boolean through an RxJava Single rather than as a plain return value.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.ailleron.reactivex.Single

/**
 * Collects the media quality statistics of an interaction and sends them to the server.
 */
interface IRapidAdaptationStatistics {
    fun pushAudioQualityMetrics(audioQualityMetrics: AudioQualityMetrics)
    fun pushHistogram(entry: Histogram)
    fun pushPerformanceMetrics(performanceMetrics: PerformanceMetrics)
    fun pushTransportQualityMetrics(transportQualityMetrics: TransportQualityMetrics)
    fun pushVideoQualityMetrics(videoQualityMetrics: VideoQualityMetrics)
    fun pushWebrtcReceiverMetrics(webRtcReceiverMetrics: WebRtcReceiverMetrics)
    fun pushWebrtcSenderMetrics(webRtcSenderMetrics: WebRtcSenderMetrics)
    fun sendStatistics(): Single<Boolean>
}
