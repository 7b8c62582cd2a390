/*
 * Holds two key byte arrays, one named for HMAC and one for symmetric use. The setters and getters
 * store and return them by reference.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class EncryptionIntializationInfo
{
    public byte[] HmacKey;
    public byte[] SymmetricKey;

    public byte[] getHmacKey(){return this.HmacKey;}
    public byte[] getSymmetricKey(){return this.SymmetricKey;}


    public void setHmacKey(byte[] value){this.HmacKey = value;}
    public void setSymmetricKey(byte[] value){this.SymmetricKey = value;}

    @Override
    public String toString() {
        // Builds the text with begin, one append for each key and each label, and a final
        // toString, with no finishWith call. HmacKey prints first.
        return TextBuilder.begin(StringTable.get(50445))
                .append(HmacKey)
                .append(StringTable.get(50446))
                .append(SymmetricKey)
                .append(StringTable.get(50447))
                .toString();
    }
}
