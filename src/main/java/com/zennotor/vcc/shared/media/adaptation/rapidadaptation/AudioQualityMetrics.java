/*
 * A plain holder filled through its setters and read through its public fields; nothing checks or
 * derives the values. A fresh object holds 0 in every field, so -1 must be set explicitly for
 * figures that are not measured.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

/**
 * Counts of the incoming audio of an interaction; -1 marks a figure that is not measured.
 */
public class AudioQualityMetrics {
    public long chunksReceived;
    public long chunksPlayed;
    public long chunksPlayedSilence;
    public long chunksDroppedDueToOverflow;
    /**
     * The fill rate is kept both as a numerator and denominator pair and as the double
     * avgBufferFillRateChunks; the setters do not keep the two forms consistent.
     */
    public long avgBufferFillRateNumerator;
    public long avgBufferFillRateDenominator;
    public double avgBufferFillRateChunks;

    public void setChunksReceived(long value) { this.chunksReceived = value; }

    public void setChunksPlayed(long value) { this.chunksPlayed = value; }

    public void setChunksPlayedSilence(long value) { this.chunksPlayedSilence = value; }

    public void setChunksDroppedDueToOverflow(long value) { this.chunksDroppedDueToOverflow = value; }

    public void setAvgBufferFillRateNumerator(long value) { this.avgBufferFillRateNumerator = value; }

    public void setAvgBufferFillRateDenominator(long value) { this.avgBufferFillRateDenominator = value; }

    public void setAvgBufferFillRateChunks(double value) { this.avgBufferFillRateChunks = value; }
}
