/*
 * Holds an array of PartyRole values as Parties. toString renders it with Arrays.toString as
 * bracketed, comma-separated roles, or null when unset, between two StringTable entries.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

public class RoomActivePartiesDto {

    public PartyRole[] Parties;

    public PartyRole[] getParties() {
        return Parties;
    }

    public void setParties(PartyRole[] value) {
        Parties = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(12233));
        sb.append(Arrays.toString(Parties)).append(StringTable.get(12234));
        return sb.toString();
    }
}
