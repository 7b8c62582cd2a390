/*
 * Wraps one byte array of file data.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetFileChunkResponse
{
    public byte[] Bytes;

    public byte[] getBytes() {return this.Bytes;}

    public void setBytes(byte[] value) {this.Bytes = value;}

    @Override
    public String toString()
    {
        // Appending a byte[] to a StringBuilder adds the array's type and identity hash, not its
        // contents.
        return TextBuilder.start(StringTable.receive(25990)).append(this.Bytes).append(StringTable.receive(25991)).toString();
    }
}
