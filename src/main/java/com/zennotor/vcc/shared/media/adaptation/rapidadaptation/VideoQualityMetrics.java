/*
 * A plain holder of incoming video frame counts, set through setters and read through public
 * fields; nothing validates them. A fresh object reads 0 everywhere, so -1 must be set explicitly.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

/**
 * Counts of the incoming video of an interaction; -1 marks a figure that is not measured.
 */
public class VideoQualityMetrics {
    public long framesReceived;
    public long framesReceivedTooLate;
    public long framesDecodedTooLate;
    public long framesDisplayedOutOfSync;
    public long framesDisplayed;
    /**
     * The average buffer fill rate is kept both as a numerator and denominator and as the double
     * avgBufferFillRateFrames; no code here ties the two forms together.
     */
    public long avgBufferFillRateNumerator;
    public long avgBufferFillRateDenominator;
    public double avgBufferFillRateFrames;

    public void setFramesReceived(long value) { this.framesReceived = value; }

    public void setFramesReceivedTooLate(long value) { this.framesReceivedTooLate = value; }

    public void setFramesDecodedTooLate(long value) { this.framesDecodedTooLate = value; }

    public void setFramesDisplayedOutOfSync(long value) { this.framesDisplayedOutOfSync = value; }

    public void setFramesDisplayed(long value) { this.framesDisplayed = value; }

    public void setAvgBufferFillRateNumerator(long value) { this.avgBufferFillRateNumerator = value; }

    public void setAvgBufferFillRateDenominator(long value) { this.avgBufferFillRateDenominator = value; }

    public void setAvgBufferFillRateFrames(double value) { this.avgBufferFillRateFrames = value; }
}
