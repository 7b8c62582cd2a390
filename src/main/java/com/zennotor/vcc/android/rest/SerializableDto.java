/*
 * Wraps one string value in an object with accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SerializableDto {
    public String StringValue;

    public String getStringValue() {
        return this.StringValue;
    }

    public void setStringValue(String value) {
        this.StringValue = value;
    }

    @Override
    public String toString() {
        // Opening fragment 50077, then StringValue handed to finishText with closing fragment
        // 50078.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(50077)), this.StringValue, StringTable.get(50078));
    }
}
