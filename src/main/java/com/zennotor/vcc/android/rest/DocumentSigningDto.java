/*
 * Carries one file name with a getter and a setter, and toString prints it between two StringTable
 * labels through finishWithString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DocumentSigningDto
{
    public String FileName;

    public String getFileName(){return this.FileName;}

    public void setFileName(String value){this.FileName = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(17111)), FileName,
                StringTable.get(17112));
    }
}
