/*
 * Extends BaseDTOControlFrame with two int settings, a bandwidth in kbps and a period length in
 * milliseconds. Both read 0 until they are set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class ProbeStartDTO extends BaseDTOControlFrame {

    public int ProbingBandwidthKbps;

    public int ProbingPeriodLengthMilliseconds;

    public int getProbingBandwidthKbps() {
        return ProbingBandwidthKbps;
    }

    public int getProbingPeriodLengthMilliseconds() {
        return ProbingPeriodLengthMilliseconds;
    }

    public void setProbingBandwidthKbps(int value) {
        ProbingBandwidthKbps = value;
    }

    public void setProbingPeriodLengthMilliseconds(int value) {
        ProbingPeriodLengthMilliseconds = value;
    }

    @Override
    public String toString() {
        // Prints the bandwidth, then the period, then super.toString(), so the values inherited
        // from BaseDTOControlFrame come last. Each value is followed by its own StringTable entry.
        final StringBuilder sb = new StringBuilder(StringTable.get(45931));
        sb.append(ProbingBandwidthKbps).append(StringTable.get(45932));
        sb.append(ProbingPeriodLengthMilliseconds).append(StringTable.get(45933));
        sb.append(super.toString())
                .append(StringTable.get(45934));
        return sb.toString();
    }

}
