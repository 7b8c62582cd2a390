/*
 * Carries one PartyPublicId string with a getter and a setter, and toString prints it between two
 * StringTable labels through finishWithString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DownloadPublicAvatarRequest
{
    public String PartyPublicId;

    public String getPartyPublicId(){return this.PartyPublicId;}

    public void setPartyPublicId(String value){this.PartyPublicId = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(36319)), PartyPublicId,
                StringTable.get(36320));
    }
}
