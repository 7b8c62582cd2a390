/*
 * Counts bytes and frames per transmission content type and reports the counts to the log service.
 * The add methods update atomic counters, so they need no lock. init zeroes the counters, restarts
 * the clock and schedules reportTask on the worker handler, which sends a report and reschedules
 * itself each interval until stop clears running. logSummary builds and sends one report at once
 * on the calling thread, and each report carries the interaction and party ids, the time since
 * init and the counters.
 */
package com.zennotor.vcc.shared.statistics

import android.os.Handler
import com.ailleron.gson.Gson
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.di.AndroidWorkerHandler
import com.zennotor.vcc.android.rest.InteractionLogDto
import com.zennotor.vcc.shared.communication.service.ILogService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import java.nio.charset.StandardCharsets
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps per content type byte and frame counters. While running, every REPORT_INTERVAL_MS the
 * counters (as JSON) go to the log service on the worker handler's thread.
 */
@Singleton
class VccStatisticsAggregator @Inject constructor(
    private val interactionObject: IInteractionObject,
    @Named("gson_default") private val gson: Gson,
    private val logService: ILogService,
    @AndroidWorkerHandler private val handler: Handler
) : IVccStatisticsAggregator {

    /**
     * Totals of one content type.
     */
    class ChannelStatistics {
        val bytesReceived = AtomicLong()
        val bytesSent = AtomicLong()
        val framesReceived = AtomicLong()
        val framesSent = AtomicLong()
    }

    /**
     * What one report holds.
     */
    data class StatisticsReport(
        val interactionId: String?,
        val partyId: String?,
        val durationMs: Long,
        val channels: Map<String, Map<String, Long>>
    )

    /**
     * Holds one entry per enum constant from construction on, and only the atomics inside change
     * afterwards. So the lookups in the add methods always find an entry, and the map itself needs
     * no locking.
     */
    private val statistics = EnumMap<TransmissionContentTypes, ChannelStatistics>(TransmissionContentTypes::class.java).apply {
        TransmissionContentTypes.values().forEach { put(it, ChannelStatistics()) }
    }

    /**
     * Volatile because init writes it on the caller's thread while reportTask reads it on the
     * handler thread; until init runs, it holds the construction time.
     */
    @Volatile
    private var startedAt = System.currentTimeMillis()

    @Volatile
    private var running = false

    private val reportTask = object : Runnable {
        override fun run() {
            // A run that finds running false neither reports nor reschedules, which ends the loop
            // for a task that was already queued when stop ran.
            if (!running) return
            sendReport(buildReport())
            // Posting again after each send keeps one pending task per loop, so reports go out
            // roughly every 60 000 ms after init.
            handler.postDelayed(this, REPORT_INTERVAL_MS)
        }
    }

    override fun init() {
        // The counters are zeroed one at a time, so an add on another thread at the same moment
        // may land before or after its reset.
        statistics.values.forEach {
            it.bytesReceived.set(0)
            it.bytesSent.set(0)
            it.framesReceived.set(0)
            it.framesSent.set(0)
        }
        startedAt = System.currentTimeMillis()
        running = true
        // Removing any pending task first means that a second init call still leaves only one
        // report loop, not two.
        handler.removeCallbacks(reportTask)
        handler.postDelayed(reportTask, REPORT_INTERVAL_MS)
    }

    override fun stop() {
        running = false
        // The counters are left as they are, so a logSummary after stop still reports the totals,
        // and the duration keeps growing from startedAt.
        handler.removeCallbacks(reportTask)
    }

    override fun logSummary() {
        val report = buildReport()
        Timber.i("Interaction statistics: %s", report)
        sendReport(report)
    }

    override fun addReceivedBytes(transmissionContentType: TransmissionContentTypes, count: Int) {
        // The count is added as given, and each call counts as one frame: calls of 1200 and 800
        // bytes give 2000 bytes and 2 frames.
        statistics[transmissionContentType]?.let {
            it.bytesReceived.addAndGet(count.toLong())
            it.framesReceived.incrementAndGet()
        }
    }

    override fun addSentBytes(transmissionContentType: TransmissionContentTypes, count: Int) {
        statistics[transmissionContentType]?.let {
            it.bytesSent.addAndGet(count.toLong())
            it.framesSent.incrementAndGet()
        }
    }

    /**
     * Each atomic is read separately, so a report taken while traffic flows can pair bytes and
     * frames from slightly different moments; enum names become the keys of the channels map.
     */
    fun buildReport(): StatisticsReport = StatisticsReport(
        interactionObject.interactionId,
        interactionObject.partyId,
        System.currentTimeMillis() - startedAt,
        statistics.entries.associate { (type, stats) ->
            type.name to mapOf(
                "bytesReceived" to stats.bytesReceived.get(),
                "bytesSent" to stats.bytesSent.get(),
                "framesReceived" to stats.framesReceived.get(),
                "framesSent" to stats.framesSent.get()
            )
        }
    )

    private fun sendReport(report: StatisticsReport) {
        val dto = InteractionLogDto()
        // The report is turned into JSON with the injected Gson and stored as UTF-8 bytes; a
        // failed send is only logged as a warning and is not retried.
        dto.setLogData(gson.toJson(report).toByteArray(StandardCharsets.UTF_8))
        logService.logInteraction(dto, {
            Timber.d("Statistics sent")
        }, { e ->
            Timber.w(e, "Statistics not sent")
        })
    }

    companion object {
        const val REPORT_INTERVAL_MS = 60_000L
    }
}
