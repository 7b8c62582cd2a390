/*
 * Holds an array of waiting-time entries, exposed both as a public field and through accessors,
 * and renders it as text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class EstimatedWaitingTimeResponse
{
    public EstimatedWaitingTimeEntry[] Entries;

    public EstimatedWaitingTimeEntry[] getEntries() {return this.Entries;}

    public void setEntries(EstimatedWaitingTimeEntry[] value) {this.Entries = value;}

    @Override
    public String toString()
    {
        // Arrays.toString prints null for a null array and [] for an empty one.
        return TextBuilder.start(StringTable.receive(223)).append(Arrays.toString(this.Entries)).append(StringTable.receive(224)).toString();
    }
}
