/*
 * Holds an avatar as three byte arrays, in large, medium and small sizes, plus a DefaultAvatar
 * flag. The setters keep the caller's arrays by reference, so changing an array after setting it
 * changes what the getter returns.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DownloadAvatarResponse
{
    public boolean DefaultAvatar;
    public byte[] LargeImage;
    public byte[] MediumImage;
    public byte[] SmallImage;

    public boolean getDefaultAvatar(){return this.DefaultAvatar;}
    public byte[] getLargeImage(){return this.LargeImage;}
    public byte[] getMediumImage(){return this.MediumImage;}
    public byte[] getSmallImage(){return this.SmallImage;}


    public void setDefaultAvatar(boolean value){this.DefaultAvatar = value;}
    public void setLargeImage(byte[] value){this.LargeImage = value;}
    public void setMediumImage(byte[] value){this.MediumImage = value;}
    public void setSmallImage(byte[] value){this.SmallImage = value;}

    @Override
    public String toString() {
        // The three image arrays are passed to append as whole arrays, in size order from large to
        // small. DefaultAvatar goes last to finishWithBoolean.
        return TextBuilder.finishWithBoolean(TextBuilder.begin(StringTable.get(37084))
                .append(LargeImage)
                .append(StringTable.get(37085))
                .append(MediumImage)
                .append(StringTable.get(37086))
                .append(SmallImage)
                .append(StringTable.get(37087)), DefaultAvatar,
                StringTable.get(37088));
    }
}
