/*
 * Pairs a file id with a FileTransmissionFinishedResult, each settable through the field or an
 * accessor, and renders both for text output.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class FileSendingFinishedRequest
{
    public String FileId;
    public FileTransmissionFinishedResult Result;

    public String getFileId() {return this.FileId;}

    public FileTransmissionFinishedResult getResult() {return this.Result;}

    public void setFileId(String value) {this.FileId = value;}

    public void setResult(FileTransmissionFinishedResult value) {this.Result = value;}

    @Override
    public String toString()
    {
        // Result appears through its own toString, or as null when unset.
        return TextBuilder.start(StringTable.receive(31049))
            .append(this.FileId)
            .append(StringTable.receive(31050))
            .append(this.Result)
            .append(StringTable.receive(31051))
            .toString();
    }
}
