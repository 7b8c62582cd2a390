/*
 * Each instance serves one peer connection and one metrics object. start() runs a daemon Timer
 * whose task asks the connection for stats. onStats() flattens the reply, pushes it to the metrics
 * and stores it as lastSample. The sample fields are read by logFailure() as well, so they are
 * only touched under the instance's monitor, which start() and stop() also hold. The log service
 * is injected in init, so the core component must exist before construction.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.rest.LogInfoDTO
import com.zennotor.vcc.android.rest.LoggerLevel
import com.zennotor.vcc.shared.communication.service.ILogService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcGeneralScreenDebugInfo
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import org.webrtc.PeerConnection
import org.webrtc.StatsObserver
import org.webrtc.StatsReport
import java.util.Timer
import java.util.TimerTask

/**
 * Reads the statistics of one peer connection every [INTERVAL_MS] while started: each sample goes to
 * the connection's metrics, the rates worked out from two samples go to the on-screen debug view when
 * it is allowed, and a failure of the connection is logged to the server with the last sample.
 */
class LivebankWebRtcConnectionStatsProvider(
    private val peerConnection: PeerConnection,
    private val metrics: WebRtcMetrics,
    private val directionId: String,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val showOnScreenDebug: Boolean
) {
    /**
     * Set by the init block; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logService: ILogService

    private var timer: Timer? = null
    /**
     * Holds the last flattened sample and its wall-clock time. Both survive stop(), so after a
     * restart the first rate is measured against the sample taken before the stop.
     */
    private var lastSample: Map<String, Any>? = null
    private var lastSampleTimeMs = 0L

    init {
        InjectionCoreContext.getCoreComponent().inject(this)
    }

    /**
     * Decides which half of the debug info is filled: the received fields for receiver metrics,
     * the sent fields otherwise.
     */
    private val isReceiver: Boolean
        get() = metrics is WebRtcReceiverMetrics

    @Synchronized
    fun start() {
        // Cancelling first keeps a second start() from leaving two timers polling the same
        // connection.
        timer?.cancel()
        // A daemon timer does not keep the process alive. A delay of 0 requests stats at once,
        // then every INTERVAL_MS.
        timer = Timer(true).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Passing null as the track asks the legacy stats API for reports on the whole
                    // connection.
                    peerConnection.getStats(StatsObserver { reports -> onStats(reports) }, null)
                }
            }, 0, INTERVAL_MS)
        }
    }

    @Synchronized
    fun stop() {
        timer?.cancel()
        timer = null
    }

    /**
     * Sends the last sample to the server log with the reason of the failure.
     */
    fun logFailure(reason: String) {
        val dto = LogInfoDTO()
        dto.setLevel(LoggerLevel.Error)
        // lastSample is read under the lock; before the first sample arrives it prints as null.
        dto.setLogData("WebRTC connection $directionId $reason, last stats: ${synchronized(this) { lastSample }}")
        logService.log(dto, Action0 { Timber.d("WebRTC failure of $directionId logged") },
            Action1<Exception> { Timber.e(it, "WebRTC failure of $directionId not logged") })
    }

    private fun onStats(reports: Array<StatsReport>) {
        val sample = mutableMapOf<String, Any>()
        // Keys join the report id and the value name. For example, report r1 with bytesReceived
        // 5000 gives r1.bytesReceived mapped to the string 5000.
        reports.forEach { report ->
            report.values.forEach { value -> sample[report.id + "." + value.name] = value.value }
        }
        // The metrics receive every sample, including the first and even when the debug view is
        // off.
        metrics.push(sample)
        val now = System.currentTimeMillis()
        val previous: Map<String, Any>?
        val previousTime: Long
        synchronized(this) {
            previous = lastSample
            previousTime = lastSampleTimeMs
            lastSample = sample
            lastSampleTimeMs = now
        }
        if (previous == null || !showOnScreenDebug) return
        // Two callbacks in the same millisecond would give an interval of 0; the floor of 1 keeps
        // the rate division from failing.
        val intervalMs = (now - previousTime).coerceAtLeast(1)
        interactionEventAggregator.publish(OnScreenDebugEvent(debugInfo(sample, previous, intervalMs)))
    }

    private fun debugInfo(sample: Map<String, Any>, previous: Map<String, Any>, intervalMs: Long): WebRtcGeneralScreenDebugInfo {
        // Sums every value whose key ends in the suffix and whose own report has mediaType equal
        // to kind. Values that are not numeric strings count as 0.
        fun total(suffix: String, kind: String, map: Map<String, Any>): Long =
            map.keys.filter { it.endsWith(".$suffix") && map[it.substringBeforeLast('.') + ".mediaType"] == kind }
                .sumOf { (map[it] as? String)?.toLongOrNull() ?: 0L }

        // Byte difference times 8, divided by milliseconds, gives kbit/s. For example, 125000 more
        // bytes in 1000 ms gives 125000*8/1000 = 1000. A counter that went down, as with new
        // report ids, is clipped to 0.
        fun kbps(suffix: String, kind: String): Long =
            (total(suffix, kind, sample) - total(suffix, kind, previous)).coerceAtLeast(0) * 8 / intervalMs

        fun value(suffix: String): Long = total(suffix, "video", sample)

        return if (isReceiver) {
            WebRtcGeneralScreenDebugInfo(
                videoReceivedFramesReceivedRate = value("googFrameRateReceived"),
                audioReceivedBytesRateBitrateKbps = kbps("bytesReceived", "audio"),
                videoReceivedBytesRateBitrateKbps = kbps("bytesReceived", "video"),
                remoteVideoFrameWidth = value("googFrameWidthReceived"),
                remoteVideoFrameHeight = value("googFrameHeightReceived"),
                videoSentFramesRate = 0, audioSentBytesRateBitrateKbps = 0, videoSentBytesRateBitrateKbps = 0,
                localVideoFrameWidth = 0, localVideoFrameHeight = 0,
                receiverTimerInterval = intervalMs, senderTimerInterval = 0,
                directionId = directionId
            )
        } else {
            WebRtcGeneralScreenDebugInfo(
                videoReceivedFramesReceivedRate = 0, audioReceivedBytesRateBitrateKbps = 0, videoReceivedBytesRateBitrateKbps = 0,
                remoteVideoFrameWidth = 0, remoteVideoFrameHeight = 0,
                videoSentFramesRate = value("googFrameRateSent"),
                audioSentBytesRateBitrateKbps = kbps("bytesSent", "audio"),
                videoSentBytesRateBitrateKbps = kbps("bytesSent", "video"),
                localVideoFrameWidth = value("googFrameWidthSent"),
                localVideoFrameHeight = value("googFrameHeightSent"),
                receiverTimerInterval = 0, senderTimerInterval = intervalMs,
                directionId = directionId
            )
        }
    }

    companion object {
        const val INTERVAL_MS = 1000L
    }
}
