/*
 * Extends BaseDTOControlFrame with one EncodingParamsDTO, which stays null until set. toString
 * prints the nested parameters, then passes super.toString to finishWithString so the base frame's
 * text ends the output.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class EncodingParamsChangedDTO extends BaseDTOControlFrame
{
    public EncodingParamsDTO EncodingParams;

    public EncodingParamsDTO getEncodingParams(){return this.EncodingParams;}

    public void setEncodingParams(EncodingParamsDTO value){this.EncodingParams = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(39144))
                .append(EncodingParams)
                .append(StringTable.get(39145)), super.toString(),
                StringTable.get(39146));
    }
}
