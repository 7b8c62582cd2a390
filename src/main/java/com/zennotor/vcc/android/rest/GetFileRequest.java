/*
 * Identifies a file by its id together with an interaction id, both public string fields with
 * accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetFileRequest
{
    public String FileId;
    public String InteractionId;

    public String getFileId() {return this.FileId;}

    public String getInteractionId() {return this.InteractionId;}

    public void setFileId(String value) {this.FileId = value;}

    public void setInteractionId(String value) {this.InteractionId = value;}

    @Override
    public String toString()
    {
        // InteractionId is printed last via TextBuilder.field.
        return TextBuilder.field(TextBuilder.start(StringTable.receive(44414)).append(this.FileId).append(StringTable.receive(44415)),this.InteractionId,StringTable.receive(44416));
    }
}
