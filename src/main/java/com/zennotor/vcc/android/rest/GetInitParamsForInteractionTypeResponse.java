/*
 * Holds init parameters as a single string, readable as a field or through accessors and formatted
 * through TextBuilder.field.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetInitParamsForInteractionTypeResponse
{
    public String InitParams;

    public String getInitParams() {return this.InitParams;}

    public void setInitParams(String value) {this.InitParams = value;}

    @Override
    public String toString()
    {
        return TextBuilder.field(TextBuilder.start(StringTable.receive(42543)),this.InitParams,StringTable.receive(42544));
    }
}
