/*
 * Abstract base whose toString returns one fixed StringTable text unless a subclass overrides it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public abstract class BaseDTOControlFrame {
    @Override
    public String toString() {
        return StringTable.get(26970);
    }
}
