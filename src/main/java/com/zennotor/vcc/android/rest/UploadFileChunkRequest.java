/*
 * Carries a chunk of bytes, the id of the file they belong to, and an int Offset, as public fields
 * with accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class UploadFileChunkRequest {
    public byte[] Bytes;

    public String FileId;

    /**
     * An int, so no offset beyond 2,147,483,647 can be expressed; nothing here checks Offset
     * against the chunk length.
     */
    public int Offset;

    public byte[] getBytes() {
        return this.Bytes;
    }

    public String getFileId() {
        return this.FileId;
    }

    public int getOffset() {
        return this.Offset;
    }

    /**
     * Keeps the caller's array reference, so later writes into that array change what getBytes
     * returns.
     */
    public void setBytes(byte[] value) {
        this.Bytes = value;
    }

    public void setFileId(String value) {
        this.FileId = value;
    }

    public void setOffset(int value) {
        this.Offset = value;
    }

    @Override
    public String toString() {
        // The order is FileId, Offset, then Bytes, which is passed as the array object itself.
        return TextBuilder.startText(StringTable.get(29585)).append(this.FileId).append(StringTable.get(29586)).append(this.Offset).append(StringTable.get(29587)).append(this.Bytes).append(StringTable.get(29588)).toString();
    }
}
