/*
 * Holds two long tick values, RequestArrivalTimeTicks and ResponseSendTimeTicks, and only stores
 * them; no arithmetic on the ticks happens here.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ComputeRoundtripDelayResponse
{
    public long RequestArrivalTimeTicks;
    public long ResponseSendTimeTicks;

    public long getRequestArrivalTimeTicks(){return this.RequestArrivalTimeTicks;}
    public long getResponseSendTimeTicks(){return this.ResponseSendTimeTicks;}


    public void setRequestArrivalTimeTicks(long value){this.RequestArrivalTimeTicks = value;}
    public void setResponseSendTimeTicks(long value){this.ResponseSendTimeTicks = value;}

    @Override
    public String toString() {
        // RequestArrivalTimeTicks is appended in the chain, while ResponseSendTimeTicks goes to
        // finishWithLong with the closing label, so it prints last.
        return TextBuilder.finishWithLong(TextBuilder.begin(StringTable.get(35684))
                .append(RequestArrivalTimeTicks)
                .append(StringTable.get(35685)), ResponseSendTimeTicks,
                StringTable.get(35686));
    }
}
