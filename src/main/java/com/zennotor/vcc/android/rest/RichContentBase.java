/*
 * Abstract root for the rich content classes that holds the RichContentType Type they inherit. Its
 * toString prints Type, and the subclasses shown append that text through super.toString().
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public abstract class RichContentBase {
    public RichContentType Type;

    public RichContentType getType() {
        return Type;
    }

    public void setType(RichContentType value) {
        Type = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(45871));
        sb.append(Type).append(StringTable.get(45872));
        return sb.toString();
    }

}
