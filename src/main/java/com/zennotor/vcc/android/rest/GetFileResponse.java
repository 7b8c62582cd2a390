/*
 * Holds a file's raw bytes with its name and extension, each exposed as a public field and through
 * accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetFileResponse
{
    public byte[] Bytes;
    public String Extension;
    public String Name;

    public byte[] getBytes() {return this.Bytes;}

    public String getExtension() {return this.Extension;}

    public String getName() {return this.Name;}

    public void setBytes(byte[] value) {this.Bytes = value;}

    public void setExtension(String value) {this.Extension = value;}

    public void setName(String value) {this.Name = value;}

    @Override
    public String toString()
    {
        // The byte array is appended as an Object, so the text shows its type and identity hash
        // rather than the file data; Extension comes last through TextBuilder.field.
        return TextBuilder.field(TextBuilder.start(StringTable.receive(17323)).append(this.Bytes).append(StringTable.receive(17324)).append(this.Name).append(StringTable.receive(17325)),this.Extension,StringTable.receive(17326));
    }
}
