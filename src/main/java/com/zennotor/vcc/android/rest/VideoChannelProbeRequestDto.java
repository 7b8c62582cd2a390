/*
 * Holds a probe request with a length in milliseconds, a request timestamp and a requested bit
 * rate, each a public field with a plain getter and setter. toString appends the timestamp and bit
 * rate, then passes ProbeLengthMilliseconds to TextBuilder.wrapInt as the last value.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import n.n_2;

import unnamed.TextBuilder;

public class VideoChannelProbeRequestDto
{
    public int ProbeLengthMilliseconds;
    /**
     * RequestTimeStamp is a mutable Date, shared by reference, and stays null until set.
     */
    public Date RequestTimeStamp;
    public int RequestedBitRateKbps;

    public int getProbeLengthMilliseconds() {
        return this.ProbeLengthMilliseconds;
    }
    public Date getRequestTimeStamp() {
        return this.RequestTimeStamp;
    }
    public int getRequestedBitRateKbps() {
        return this.RequestedBitRateKbps;
    }
    public void setProbeLengthMilliseconds(int val) {
        this.ProbeLengthMilliseconds = val;
    }
    public void setRequestTimeStamp(Date val) {
        this.RequestTimeStamp = val;
    }
    public void setRequestedBitRateKbps(int val) {
        this.RequestedBitRateKbps = val;
    }

    @Override
    public String toString() {
        return TextBuilder.wrapInt(TextBuilder
                .startBuilder(n_2.a(13710))
                .append(this.RequestTimeStamp)
                .append(n_2.a(13711))
                .append(this.RequestedBitRateKbps)
                .append(n_2.a(13712)),
                this.ProbeLengthMilliseconds, n_2.a(13713));
    }
}
