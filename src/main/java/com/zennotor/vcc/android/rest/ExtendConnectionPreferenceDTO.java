/*
 * Holds a single InteractionType value, set and read through accessors or the public field, and
 * renders it as text between two table strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ExtendConnectionPreferenceDTO {
    public InteractionType InteractionType;

    public InteractionType getInteractionType() {
        return InteractionType;
    }

    public void setInteractionType(InteractionType value) {
        InteractionType = value;
    }

    /**
     * @return info of this object
     */
    @Override
    public String toString()
    {
        // A null type is appended as the text null.
        StringBuilder sb = TextBuilder.start(StringTable.receive(3623)).append(InteractionType).append(StringTable.receive(3624));

        return sb.toString();
    }
}
