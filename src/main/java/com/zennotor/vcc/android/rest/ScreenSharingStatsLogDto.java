/*
 * Carries a raw byte array of log data in a public field with an accessor pair.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ScreenSharingStatsLogDto {
    public byte[] LogData;

    public byte[] getLogData() {
        return this.LogData;
    }

    /**
     * Keeps the caller's array reference, so later writes into that array show through getLogData.
     */
    public void setLogData(byte[] value) {
        this.LogData = value;
    }

    @Override
    public String toString() {
        // The array object itself is passed to append, not Arrays.toString.
        return TextBuilder.startText(StringTable.get(9058)).append(this.LogData).append(StringTable.get(9059)).toString();
    }
}
