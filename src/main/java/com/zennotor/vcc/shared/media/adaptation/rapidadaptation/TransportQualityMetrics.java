/*
 * A plain holder of transport figures with setters and public fields. The service-channel delay is
 * a double, while the media-channel delay is a long, and usingWebSockets cannot carry -1. Unset
 * fields read 0 or false.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

/**
 * Transport figures of an interaction; -1 marks a figure that is not measured.
 */
public class TransportQualityMetrics {
    public long measuredBandwidthKbps;
    public double roundTripDelayOnServiceChannelMs;
    public long roundTripDelayOnMediaChannelMs;
    public boolean usingWebSockets;

    public void setMeasuredBandwidthKbps(long value) { this.measuredBandwidthKbps = value; }

    public void setRoundTripDelayOnServiceChannelMs(double value) { this.roundTripDelayOnServiceChannelMs = value; }

    public void setRoundTripDelayOnMediaChannelMs(long value) { this.roundTripDelayOnMediaChannelMs = value; }

    public void setUsingWebSockets(boolean value) { this.usingWebSockets = value; }
}
