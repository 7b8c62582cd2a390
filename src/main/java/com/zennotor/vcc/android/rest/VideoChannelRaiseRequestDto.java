/*
 * Holds just a requested bit rate, an int that is 0 until set. toString passes it to
 * TextBuilder.wrapInt between the n_2.a pieces 15441 and 15442.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class VideoChannelRaiseRequestDto
{
    public int RequestedBitRateKbps;

    public int getRequestedBitRateKbps()
    {
        return RequestedBitRateKbps;
    }

    public void setRequestedBitRateKbps(int val)
    {
        RequestedBitRateKbps = val;
    }

    @Override
    public String toString()
    {
        return TextBuilder.wrapInt(TextBuilder
                .startBuilder(n_2.a(15441)),
                this.RequestedBitRateKbps, n_2.a(15442));
    }
}
