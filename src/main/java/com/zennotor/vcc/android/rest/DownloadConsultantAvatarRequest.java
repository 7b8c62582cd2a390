/*
 * Carries one AgentPublicId string with a getter and a setter, and toString prints it between two
 * StringTable labels through finishWithString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DownloadConsultantAvatarRequest
{
    public String AgentPublicId;

    public String getAgentPublicId(){return this.AgentPublicId;}

    public void setAgentPublicId(String value){this.AgentPublicId = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(30403)), AgentPublicId,
                StringTable.get(30404));
    }
}
