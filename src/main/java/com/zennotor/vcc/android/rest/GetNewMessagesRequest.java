/*
 * Carries two external ids, one for the last message and one for the last sent file, both plain
 * strings with accessors and a text form.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetNewMessagesRequest
{
    public String LastMessageExternalId;
    public String LastSentFileExternalId;

    public String getLastMessageExternalId() {return this.LastMessageExternalId;}

    public String getLastSentFileExternalId() {return this.LastSentFileExternalId;}

    public void setLastMessageExternalId(String value) {this.LastMessageExternalId = value;}

    public void setLastSentFileExternalId(String value) {this.LastSentFileExternalId = value;}

    @Override
    public String toString()
    {
        // The message id is appended directly; the file id goes last through TextBuilder.field.
        return TextBuilder.field(TextBuilder.start(StringTable.receive(12768)).append(this.LastMessageExternalId).append(StringTable.receive(12769)),this.LastSentFileExternalId,StringTable.receive(12770));
    }
}
