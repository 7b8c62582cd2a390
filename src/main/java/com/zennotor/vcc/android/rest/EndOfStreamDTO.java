/*
 * Adds no fields to BaseDTOControlFrame. Only its toString differs, and it wraps the parent's text
 * between two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class EndOfStreamDTO extends BaseDTOControlFrame
{

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(21136)), super.toString(),
                StringTable.get(21137));
    }
}
