/*
 * Carries a single long, RequestSendTimeTicks, with a getter and a setter, and toString prints it
 * between two StringTable labels through finishWithLong.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ComputeRoundtripDelayRequest
{
    public long RequestSendTimeTicks;

    public long getRequestSendTimeTicks(){return this.RequestSendTimeTicks;}

    public void setRequestSendTimeTicks(long value){this.RequestSendTimeTicks = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithLong(TextBuilder.begin(StringTable.get(36157)), RequestSendTimeTicks,
                StringTable.get(36158));
    }
}
