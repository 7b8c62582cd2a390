package com.zennotor.vcc.android.helpers

/**
 * Heap usage of the process: readMemoryUsage takes a sample, getActualMemoryInfoWithStatistics
 * describes the last sample together with the lowest and highest used memory seen so far.
 */
object MemoryInfoHelper {
    private const val MEGABYTE = 1024L * 1024L

    private var usedMemory = 0L
    private var maxMemory = 0L
    private var lowestUsedMemory = Long.MAX_VALUE
    private var highestUsedMemory = 0L
    private var samples = 0

    @JvmStatic
    @Synchronized
    fun readMemoryUsage() {
        val runtime = Runtime.getRuntime()
        usedMemory = runtime.totalMemory() - runtime.freeMemory()
        maxMemory = runtime.maxMemory()
        lowestUsedMemory = minOf(lowestUsedMemory, usedMemory)
        highestUsedMemory = maxOf(highestUsedMemory, usedMemory)
        samples++
    }

    @JvmStatic
    @Synchronized
    fun getActualMemoryInfoWithStatistics(): String {
        if (samples == 0) {
            return "no memory samples"
        }
        return "used ${usedMemory / MEGABYTE} MB of ${maxMemory / MEGABYTE} MB" +
                " (min ${lowestUsedMemory / MEGABYTE} MB, max ${highestUsedMemory / MEGABYTE} MB, samples $samples)"
    }
}
