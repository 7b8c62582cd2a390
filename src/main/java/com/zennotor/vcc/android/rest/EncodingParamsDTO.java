/*
 * Holds a codec number, its version and a byte array of codec-specific data. This is the payload
 * that EncodingParamsChangedDTO carries.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class EncodingParamsDTO
{
    public int Codec;
    /**
     * Stored and returned by reference, so the array a caller sets is the one the getter hands
     * back.
     */
    public byte[] CodecPrivateData;
    public int CodecVersion;

    public int getCodec(){return this.Codec;}
    public byte[] getCodecPrivateData(){return this.CodecPrivateData;}
    public int getCodecVersion(){return this.CodecVersion;}


    public void setCodec(int value){this.Codec = value;}
    public void setCodecPrivateData(byte[] value){this.CodecPrivateData = value;}
    public void setCodecVersion(int value){this.CodecVersion = value;}

    @Override
    public String toString() {
        // Prints Codec and CodecVersion before CodecPrivateData, although the array is declared
        // between them. The chain ends with toString instead of a finishWith call.
        return TextBuilder.begin(StringTable.get(9803))
                .append(Codec)
                .append(StringTable.get(9804))
                .append(CodecVersion)
                .append(StringTable.get(9805))
                .append(CodecPrivateData)
                .append(StringTable.get(9806))
                .toString();
    }
}
