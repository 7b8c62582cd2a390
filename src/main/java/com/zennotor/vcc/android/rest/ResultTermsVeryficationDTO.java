/*
 * Holds one boolean Result, false until set, with a getter and setter. toString prints it as true
 * or false between two StringTable entries.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class ResultTermsVeryficationDTO {

    public boolean Result;

    public boolean getResult() {
        return Result;
    }

    public void setResult(boolean value) {
        Result = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(22914));
        sb.append(Result)
                .append(StringTable.get(22915));
        return sb.toString();
    }

}
