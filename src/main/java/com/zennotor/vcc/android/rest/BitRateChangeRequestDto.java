/*
 * Carries a requested bit rate in kbps together with the Date the request was made.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

public class BitRateChangeRequestDto {
    public Date RequestTimeStamp;
    /**
     * This is a primitive int, so an unset rate reads as 0; the setter checks no range.
     */
    public int RequestedBitRateKbps;

    public Date getRequestTimeStamp() {
        return this.RequestTimeStamp;
    }

    public int getRequestedBitRateKbps() {
        return this.RequestedBitRateKbps;
    }

    public void setRequestTimeStamp(Date date) {
        this.RequestTimeStamp = date;
    }

    public void setRequestedBitRateKbps(int value) {
        this.RequestedBitRateKbps = value;
    }

    @Override
    public String toString() {
        // The timestamp goes through the builder, while the int rate is passed with the closing
        // piece to appendInt.
        return TextBuilder.appendInt(TextBuilder.builder(StringTable.get(12603))
                .append(this.RequestTimeStamp).append(StringTable.get(12604)),
                this.RequestedBitRateKbps, StringTable.get(12605));
    }
}
