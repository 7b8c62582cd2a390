/*
 * Wraps a single StartConferenceResult value with accessors and a toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class StartConferenceResultDto {
    public StartConferenceResult Result;

    public StartConferenceResult getResult() {
        return this.Result;
    }

    public void setResult(StartConferenceResult value) {
        this.Result = value;
    }

    @Override
    public String toString() {
        // Result sits between fragments 13603 and 13604.
        return TextBuilder.startText(StringTable.get(13603)).append(this.Result).append(StringTable.get(13604)).toString();
    }
}
