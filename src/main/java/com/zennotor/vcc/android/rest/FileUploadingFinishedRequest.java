/*
 * Describes a finished upload by file id, UploadFileType and FileTransmissionFinishedResult, with
 * accessors over public fields and a text rendering. It has the same id and result fields as
 * FileSendingFinishedRequest plus a file type, but shares no code with it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class FileUploadingFinishedRequest
{
    public String FileId;
    public UploadFileType FileType;
    public FileTransmissionFinishedResult Result;

    public String getFileId() {return this.FileId;}

    public UploadFileType getFileType() {return this.FileType;}

    public FileTransmissionFinishedResult getResult() {return this.Result;}

    public void setFileId(String value) {this.FileId = value;}

    public void setFileType(UploadFileType value) {this.FileType = value;}

    public void setResult(FileTransmissionFinishedResult value) {this.Result = value;}

    @Override
    public String toString()
    {
        // The text lists FileId, then Result, then FileType, which differs from the field
        // declaration order; unset references print as null.
        return TextBuilder.start(StringTable.receive(37976))
            .append(this.FileId)
            .append(StringTable.receive(37977))
            .append(this.Result)
            .append(StringTable.receive(37978))
            .append(this.FileType)
            .append(StringTable.receive(37979))
            .toString();
    }
}
