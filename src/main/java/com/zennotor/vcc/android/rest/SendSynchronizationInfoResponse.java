/*
 * Carries one long PartyZeroHourTicks value, which is 0 on a new object until set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SendSynchronizationInfoResponse {
    public long PartyZeroHourTicks;

    public long getPartyZeroHourTicks() {
        return this.PartyZeroHourTicks;
    }

    public void setPartyZeroHourTicks(long value) {
        this.PartyZeroHourTicks = value;
    }

    @Override
    public String toString() {
        // Built like the request's text: one opening fragment, then finishLong with the value and
        // fragment 39659.
        return TextBuilder.finishLong(TextBuilder.startText(StringTable.get(39658)), this.PartyZeroHourTicks, StringTable.get(39659));
    }
}
