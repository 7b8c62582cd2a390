/*
 * Adds a Name to DocumentSecurityVerificationResult. toString prints the name first, then nests
 * the parent's text, which carries Id, IsChecked and HintShown, before the closing label.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DocumentSecurityVerificationResultLog extends DocumentSecurityVerificationResult
{
    public String Name;

    public String getName(){return this.Name;}

    public void setName(String value){this.Name = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(15591))
                .append(Name)
                .append(StringTable.get(15592)), super.toString(),
                StringTable.get(15593));
    }
}
