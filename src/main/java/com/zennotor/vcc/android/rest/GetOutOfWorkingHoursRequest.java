/*
 * Request naming an entry type and a medium type as strings, built on SafeExternalRestRequest,
 * with accessors over both fields.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetOutOfWorkingHoursRequest
    extends SafeExternalRestRequest
{

    public String EntryType;
    public String MediumType;

    public String getEntryType() {return this.EntryType;}

    public String getMediumType() {return this.MediumType;}

    public void setEntryType(String value) {this.EntryType = value;}

    public void setMediumType(String value) {this.MediumType = value;}

    @Override
    public String toString()
    {
        // Entry type prints before medium type, and the parent's toString is passed last to
        // TextBuilder.field.
        return TextBuilder.field(TextBuilder.start(StringTable.receive(5272)).append(this.EntryType).append(StringTable.receive(5273)).append(this.MediumType).append(StringTable.receive(5274)),super.toString(),StringTable.receive(5275));
    }
}
