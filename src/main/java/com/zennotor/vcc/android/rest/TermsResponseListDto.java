/*
 * Wraps an array of SimpleTermItem entries.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class TermsResponseListDto {
    public SimpleTermItem[] TermsList;

    public SimpleTermItem[] getTermsList() {
        return this.TermsList;
    }

    public void setTermsList(SimpleTermItem[] value) {
        this.TermsList = value;
    }

    @Override
    public String toString() {
        // Arrays.toString renders each entry through SimpleTermItem.toString, or gives "null" if
        // no array is set.
        return TextBuilder.startText(StringTable.get(11459)).append(Arrays.toString(this.TermsList)).append(StringTable.get(11460)).toString();
    }
}
