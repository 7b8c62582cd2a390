/*
 * Wraps a single int count, zero until set, with accessors and a text form built through
 * TextBuilder.number.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetAgentsCountResponse
{
    public int Count;

    public int getCount() {return this.Count;}

    public void setCount(int value) {this.Count = value;}

    @Override
    public String toString()
    {
        return TextBuilder.number(TextBuilder.start(StringTable.receive(49454)),this.Count,StringTable.receive(49455));
    }
}
