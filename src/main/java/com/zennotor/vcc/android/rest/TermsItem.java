/*
 * Holds a string key, a boolean value and an integer index; ShowTermsDto carries arrays of these.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class TermsItem {
    public int Index;

    public String Key;

    /**
     * A primitive boolean, so getValue reads false until set, while getKey returns null until set.
     */
    public boolean Value;

    public int getIndex() {
        return this.Index;
    }

    public String getKey() {
        return this.Key;
    }

    public boolean getValue() {
        return this.Value;
    }

    public void setIndex(int value) {
        this.Index = value;
    }

    public void setKey(String value) {
        this.Key = value;
    }

    public void setValue(boolean value) {
        this.Value = value;
    }

    @Override
    public String toString() {
        // Key, then Value, then Index through finishInt with fragment 51715.
        return TextBuilder.finishInt(TextBuilder.startText(StringTable.get(51712)).append(this.Key).append(StringTable.get(51713)).append(this.Value).append(StringTable.get(51714)), this.Index, StringTable.get(51715));
    }
}
