/*
 * Carries a single client detail URL string, readable as a field or through accessors, and formats
 * it through TextBuilder.field with two table strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetClientDetailDataResponse
{
    public String ClientDetailUrl;

    public String getClientDetailUrl() {return this.ClientDetailUrl;}

    public void setClientDetailUrl(String value) {this.ClientDetailUrl = value;}

    @Override
    public String toString()
    {
        return TextBuilder.field(TextBuilder.start(StringTable.receive(54092)),this.ClientDetailUrl,StringTable.receive(54093));
    }
}
