package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

/**
 * The histogram entries collected during an interaction, oldest first.
 */
class AdaptationStatistics {
    val histograms: MutableList<Histogram> = mutableListOf()

    @Synchronized
    fun pushHistogram(entry: Histogram) {
        histograms.add(entry)
    }
}
