/*
 * Extends BaseDTOControlFrame with one EncodingParamsDTO field.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class StartOfStreamDTO extends BaseDTOControlFrame {
    public EncodingParamsDTO EncodingParams;

    public EncodingParamsDTO getEncodingParams() {
        return this.EncodingParams;
    }

    public void setEncodingParams(EncodingParamsDTO value) {
        this.EncodingParams = value;
    }

    @Override
    public String toString() {
        // EncodingParams is appended first, then the BaseDTOControlFrame text from
        // super.toString() closes the output with fragment 30324.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(30322)).append(this.EncodingParams).append(StringTable.get(30323)), super.toString(), StringTable.get(30324));
    }
}
