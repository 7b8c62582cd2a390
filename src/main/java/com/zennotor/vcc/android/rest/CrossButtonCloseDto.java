/*
 * Carries a single confirmation flag with a getter and a setter, and toString prints it between
 * two StringTable labels through finishWithBoolean.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class CrossButtonCloseDto
{
    public boolean IsConfirmed;

    public boolean getIsConfirmed(){return this.IsConfirmed;}

    public void setIsConfirmed(boolean value){this.IsConfirmed = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithBoolean(TextBuilder.begin(StringTable.get(11512)), IsConfirmed,
                StringTable.get(11513));
    }
}
