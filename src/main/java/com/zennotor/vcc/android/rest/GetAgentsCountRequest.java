/*
 * Request carrying a channel and a subject string, extending ExternalRestRequest so its text can
 * embed the base class's fixed string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetAgentsCountRequest
    extends ExternalRestRequest
{

    public String Channel;
    public String Subject;

    public String getChannel() {return this.Channel;}

    public String getSubject() {return this.Subject;}

    public void setChannel(String value) {this.Channel = value;}

    public void setSubject(String value) {this.Subject = value;}

    @Override
    public String toString()
    {
        // Subject is printed before Channel, and super.toString() is handed to TextBuilder.field
        // as the final value.
        return TextBuilder.field(TextBuilder.start(StringTable.receive(22163)).append(this.Subject).append(StringTable.receive(22164)).append(this.Channel).append(StringTable.receive(22165)),super.toString(),StringTable.receive(22166));
    }
}
