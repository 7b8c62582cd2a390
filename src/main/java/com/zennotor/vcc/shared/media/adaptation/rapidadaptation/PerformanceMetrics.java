package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

/**
 * Device performance figures of an interaction; -1 marks a figure that is not measured.
 */
public class PerformanceMetrics {
    public long machineDecodingSpeed;
    public boolean usingWebGl;

    public void setMachineDecodingSpeed(long value) { this.machineDecodingSpeed = value; }

    public void setUsingWebGl(boolean value) { this.usingWebGl = value; }
}
