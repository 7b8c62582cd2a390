/*
 * Names an avatar by a directory name and an identifier, both plain strings with no checks here.
 * toString prints DirectoryName in the chain and hands Identifier to finishWithString, so the
 * identifier prints last.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DownloadAvatarRequest
{
    public String DirectoryName;
    public String Identifier;

    public String getDirectoryName(){return this.DirectoryName;}
    public String getIdentifier(){return this.Identifier;}


    public void setDirectoryName(String value){this.DirectoryName = value;}
    public void setIdentifier(String value){this.Identifier = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(41108))
                .append(DirectoryName)
                .append(StringTable.get(41109)), Identifier,
                StringTable.get(41110));
    }
}
