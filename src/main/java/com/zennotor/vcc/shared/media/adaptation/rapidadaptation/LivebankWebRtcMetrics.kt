/*
 * Collects metric records in a list and stamps each one with the current local time under a fixed
 * key, unless the record already has that key. push is the only method here that adds entries. The
 * formatter is transient, so Java serialization skips it.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import n.n_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class LivebankWebRtcMetrics : WebRtcMetrics {

    override val histogram = mutableListOf<Map<String, Any>>()

    @Transient
    @JvmField
    val dateFormat: DateFormat = SimpleDateFormat(n_2.a(30436), Locale.getDefault())

    companion object {
        @JvmField
        val VccMetricsTimestampKey: String? = null

        init {
            n_2.a(LivebankWebRtcMetrics::class.java, 2090)
        }
    }

    /**
     * When the key is missing, this returns a copy with the timestamp added and leaves the
     * caller's map unchanged. A map that already has the key is returned as it is.
     */
    private fun histogramValueWithTimestamp(dictionary: Map<String, Any>): Map<String, Any> {
        val timestampKey = n_2.a(30437)
        if (!dictionary.containsKey(timestampKey)) {
            return dictionary.toMutableMap()
                .apply { this[timestampKey] = dateFormat.format(Date()) }
        }
        return dictionary
    }

    override fun push(dictionary: Map<String, Any>) {
        val dictionaryWithStrings = histogramValueWithTimestamp(dictionary)
        histogram.add(dictionaryWithStrings)
    }
}
