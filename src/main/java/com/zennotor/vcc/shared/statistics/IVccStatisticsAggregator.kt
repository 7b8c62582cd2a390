package com.zennotor.vcc.shared.statistics

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes

/**
 * Counts the traffic of the interaction channels and reports it: periodically to the server's log
 * service while running, and as a summary on demand.
 */
interface IVccStatisticsAggregator {
    /**
     * Resets the counters and starts the periodic reports.
     */
    fun init()

    /**
     * Stops the periodic reports.
     */
    fun stop()

    /**
     * Logs the totals so far and sends them to the log service.
     */
    fun logSummary()

    fun addReceivedBytes(transmissionContentType: TransmissionContentTypes, count: Int)

    fun addSentBytes(transmissionContentType: TransmissionContentTypes, count: Int)
}
