/*
 * Wraps a HashMap from string keys to string values as Entries. The getter returns the map itself.
 * toString appends the map's own {key=value, ...} rendering, or null when unset, between
 * StringTable entries.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringTable;

public class ResourcesDTO {

    public HashMap<String, String> Entries;

    public HashMap<String,String> getEntries() {
        return Entries;
    }

    public void setEntries(HashMap<String,String> value) {
        Entries = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(11534));
        sb.append(Entries).append(StringTable.get(11535));
        return sb.toString();
    }
}
