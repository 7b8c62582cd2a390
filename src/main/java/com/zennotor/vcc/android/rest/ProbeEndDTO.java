/*
 * Adds an int LastPid, 0 until set, to the fields inherited from BaseDTOControlFrame. toString
 * prints LastPid first and then the superclass's own toString, each followed by a StringTable
 * entry.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class ProbeEndDTO extends BaseDTOControlFrame {

    public int LastPid;

    public int getLastPid() {
        return LastPid;
    }

    public void setLastPid(int value) {
        LastPid = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(37130));
        sb.append(LastPid).append(StringTable.get(37131));
        sb.append(super.toString())
                .append(StringTable.get(37132));
        return sb.toString();
    }

}
