/*
 * Extends FileUploadingFinishedRequest with the uploaded file's name, extension, full name, size
 * in two units and an external id. Its toString prints these fields and then embeds the parent's
 * own text, so the inherited fields appear through super.toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DetailedFileUploadingFinishedRequestDto extends FileUploadingFinishedRequest
{
    public String Extension;
    public String ExternalId;
    public String FullName;
    public String Name;
    public int Size;
    /**
     * Size and SizeInKb are set independently, and nothing here derives one from the other. A
     * caller that sets Size to 2048 must also set SizeInKb, for example to 2, itself.
     */
    public int SizeInKb;

    public String getExtension(){return this.Extension;}
    public String getExternalId(){return this.ExternalId;}
    public String getFullName(){return this.FullName;}
    public String getName(){return this.Name;}
    public int getSize(){return this.Size;}
    public int getSizeInKb(){return this.SizeInKb;}


    public void setExtension(String value){this.Extension = value;}
    public void setExternalId(String value){this.ExternalId = value;}
    public void setFullName(String value){this.FullName = value;}
    public void setName(String value){this.Name = value;}
    public void setSize(int value){this.Size = value;}
    public void setSizeInKb(int value){this.SizeInKb = value;}

    @Override
    public String toString() {
        // super.toString is passed to finishWithString as the last value, so the parent's text
        // ends the output just before the closing label.
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(25384))
                .append(Name)
                .append(StringTable.get(25385))
                .append(Extension)
                .append(StringTable.get(25386))
                .append(FullName)
                .append(StringTable.get(25387))
                .append(Size)
                .append(StringTable.get(25388))
                .append(SizeInKb)
                .append(StringTable.get(25389))
                .append(ExternalId)
                .append(StringTable.get(25390)), super.toString(),
                StringTable.get(25391));
    }
}
