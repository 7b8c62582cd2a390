/*
 * Carries the metadata for a file upload without the file's content: name, extension, size, file
 * type, id, path and a SendingBack flag. Each field is public and also reachable through a plain
 * getter and setter, so either route reads or writes the same value with no checks. toString
 * chains the fields through TextBuilder in a fixed order and hands the last one, FilePath, to
 * wrapString.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class UploadFilePrepareRequest
{
    public String Extension;
    public String FileId;
    public String FilePath;
    public String Name;
    public boolean SendingBack;
    /**
     * Size is an int, so it can hold at most 2147483647; a larger length would have to be narrowed
     * by the caller before it is set.
     */
    public int Size;
    public UploadFileType UploadFileType;

    public String getExtension()
    {
        return this.Extension;
    }

    public String getFileId()
    {
        return this.FileId;
    }

    public String getFilePath()
    {
        return this.FilePath;
    }

    public String getName()
    {
        return this.Name;
    }

    public boolean getSendingBack()
    {
        return this.SendingBack;
    }

    public int getSize()
    {
        return this.Size;
    }

    public UploadFileType getUploadFileType()
    {
        return this.UploadFileType;
    }

    public void setExtension(String val)
    {
        this.Extension = val;
    }

    public void setFileId(String val)
    {
        this.FileId = val;
    }

    public void setFilePath(String val)
    {
        this.FilePath = val;
    }

    public void setName(String val)
    {
        this.Name = val;
    }

    public void setSendingBack(boolean val)
    {
        this.SendingBack = val;
    }

    public void setSize(int val)
    {
        this.Size = val;
    }

    public void setUploadFileType(UploadFileType val)
    {
        this.UploadFileType = val;
    }

    @Override
    public String toString() {
        // Fields appear in the order Name, Extension, Size, UploadFileType, FileId, SendingBack,
        // FilePath, each followed by the next numbered n_2.a piece from 7776 on.
        return TextBuilder.wrapString(TextBuilder
                .startBuilder(n_2.a(7775))
                .append(this.Name)
                .append(n_2.a(7776))
                .append(this.Extension)
                .append(n_2.a(7777))
                .append(this.Size)
                .append(n_2.a(7778))
                .append(this.UploadFileType)
                .append(n_2.a(7779))
                .append(this.FileId)
                .append(n_2.a(7780))
                .append(this.SendingBack)
                .append(n_2.a(7781)),
                this.FilePath, n_2.a(7782));
    }
}
