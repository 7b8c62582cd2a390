/*
 * Carries one IsAvailable flag with a getter and setter; toString puts the flag between two
 * StringTable text pieces, the same shape as the single-flag agreement DTO.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AdvancedCobrowsingDTO {
    public boolean IsAvailable;

    public boolean getIsAvailable() {
        return this.IsAvailable;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.IsAvailable = isAvailable;
    }

    @Override
    public String toString() {
        return TextBuilder.appendBoolean(TextBuilder.builder(StringTable.get(54191)), this.IsAvailable, StringTable.get(54192));
    }
}
