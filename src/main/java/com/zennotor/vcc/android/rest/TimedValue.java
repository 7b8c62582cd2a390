/*
 * Pairs a long timestamp with an int value; both read 0 on a new object.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class TimedValue {
    public long TimeStamp;

    public int Value;

    public long getTimeStamp() {
        return this.TimeStamp;
    }

    public int getValue() {
        return this.Value;
    }

    public void setTimeStamp(long value) {
        this.TimeStamp = value;
    }

    public void setValue(int value) {
        this.Value = value;
    }

    @Override
    public String toString() {
        // TimeStamp is appended first, then Value goes through finishInt with fragment 23190.
        return TextBuilder.finishInt(TextBuilder.startText(StringTable.get(23188)).append(this.TimeStamp).append(StringTable.get(23189)), this.Value, StringTable.get(23190));
    }
}
