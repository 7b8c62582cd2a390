/*
 * Carries a single resolved flag with a getter and a setter, and toString wraps that flag between
 * two StringTable labels through finishWithBoolean.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class CommunicationChannelIssuesDto
{
    public boolean IsResolved;

    public boolean getIsResolved(){return this.IsResolved;}

    public void setIsResolved(boolean value){this.IsResolved = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithBoolean(TextBuilder.begin(StringTable.get(27881)), IsResolved,
                StringTable.get(27882));
    }
}
