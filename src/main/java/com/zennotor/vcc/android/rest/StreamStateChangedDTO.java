/*
 * Extends BaseDTOControlFrame with one StreamState value.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class StreamStateChangedDTO extends BaseDTOControlFrame {
    public StreamState State;

    public StreamState getState() {
        return this.State;
    }

    public void setState(StreamState value) {
        this.State = value;
    }

    @Override
    public String toString() {
        // State comes first, and the parent frame text from super.toString() is last, handed to
        // finishText.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(18319)).append(this.State).append(StringTable.get(18320)), super.toString(), StringTable.get(18321));
    }
}
