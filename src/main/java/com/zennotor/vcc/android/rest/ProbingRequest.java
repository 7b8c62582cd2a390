/*
 * Records a time range as two long values, TimeStart and TimeEnd, together with a bandwidth in
 * kbps. toString prints start, end and then bandwidth, each followed by StringTable text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class ProbingRequest {

    /**
     * This is a boxed Double, unlike the primitive times, so it stays null until set and prints as
     * null in toString. A caller that unboxes the getter's result while it is null gets a
     * NullPointerException.
     */
    public Double BandwidthKbps;

    public long TimeEnd;

    public long TimeStart;

    public Double getBandwidthKbps() {
        return BandwidthKbps;
    }

    public long getTimeEnd() {
        return TimeEnd;
    }

    public long getTimeStart() {
        return TimeStart;
    }

    public void setBandwidthKbps(Double value) {
        BandwidthKbps = value;
    }

    public void setTimeEnd(long value) {
        TimeEnd = value;
    }

    public void setTimeStart(long value) {
        TimeStart = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(8047));
        sb.append(TimeStart).append(StringTable.get(8048)).append(TimeEnd).append(StringTable.get(8049))
                .append(BandwidthKbps).append(StringTable.get(8050));
        return sb.toString();
    }
}
