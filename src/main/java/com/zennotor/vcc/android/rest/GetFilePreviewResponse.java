/*
 * Holds a file preview as a String, the file size as an int, and two flags for expiry and absence,
 * each with accessors and a text form.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetFilePreviewResponse
{
    public String FilePreviewBytes;
    public int FileSize;
    public boolean IsExpired;
    public boolean NotExist;

    public String getFilePreviewBytes() {return this.FilePreviewBytes;}

    public int getFileSize() {return this.FileSize;}

    public boolean getIsExpired() {return this.IsExpired;}

    public boolean getNotExist() {return this.NotExist;}

    public void setFilePreviewBytes(String value) {this.FilePreviewBytes = value;}

    public void setFileSize(int value) {this.FileSize = value;}

    public void setIsExpired(boolean value) {this.IsExpired = value;}

    public void setNotExist(boolean value) {this.NotExist = value;}

    @Override
    public String toString()
    {
        // Order in the text is FileSize, FilePreviewBytes, IsExpired, then NotExist through
        // TextBuilder.flag; the preview string is appended in full, and unset values print as 0 or
        // false.
        return TextBuilder.flag(TextBuilder.start(StringTable.receive(19818)).append(this.FileSize).append(StringTable.receive(19819)).append(this.FilePreviewBytes).append(StringTable.receive(19820)).append(this.IsExpired).append(StringTable.receive(19821)),this.NotExist,StringTable.receive(19822));
    }
}
