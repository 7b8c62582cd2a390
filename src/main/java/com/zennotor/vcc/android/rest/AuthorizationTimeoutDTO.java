/*
 * A fieldless type whose toString returns one fixed StringTable text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class AuthorizationTimeoutDTO {
    @Override
    public String toString() {
        return StringTable.get(14254);
    }
}
