/*
 * Carries a whole file upload in one object: the raw Bytes together with name, extension, size,
 * type, path and the SendingBack flag. The getters and setters store and return values as given.
 * setBytes keeps the caller's array reference, so later writes to that array show up here.
 * toString appends every field, with Bytes last, then finishes with the builder's own toString
 * rather than wrapString.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class UploadFileRequest
{
    public byte[] Bytes;
    public String Extension;
    public String FilePath;
    public String Name;
    public boolean SendingBack;
    /**
     * Size is a separate int and is not derived from Bytes.length. Nothing here keeps the two in
     * step: Size 10 with a 4-byte array is accepted.
     */
    public int Size;
    public UploadFileType UploadFileType;

    public byte[] getBytes()
    {
        return Bytes;
    }
    public String getExtension()
    {
        return Extension;
    }
    public String getFilePath()
    {
        return FilePath;
    }
    public String getName()
    {
        return Name;
    }
    public boolean getSendingBack()
    {
        return SendingBack;
    }
    public int getSize()
    {
        return Size;
    }
    public UploadFileType getUploadFileType()
    {
        return UploadFileType;
    }

    public void setBytes(byte[] val)
    {
        Bytes = val;
    }

    public void setExtension(String val)
    {
        Extension = val;
    }

    public void setFilePath(String val)
    {
        FilePath = val;
    }

    public void setName(String val)
    {
        Name = val;
    }

    public void setSendingBack(boolean val)
    {
        SendingBack = val;
    }

    public void setSize(int val)
    {
        Size = val;
    }

    public void setUploadFileType(UploadFileType val)
    {
        UploadFileType = val;
    }

    @Override
    public String toString()
    {
        return TextBuilder
                .startBuilder(n_2.a(11245))
                .append(this.Name)
                .append(n_2.a(11246))
                .append(this.Extension)
                .append(n_2.a(11247))
                .append(this.Size)
                .append(n_2.a(11248))
                .append(this.UploadFileType)
                .append(n_2.a(11249))
                .append(this.SendingBack)
                .append(n_2.a(11250))
                .append(this.FilePath)
                .append(n_2.a(11251))
                .append(this.Bytes)
                .append(n_2.a(11252))
                .toString();
    }
}
