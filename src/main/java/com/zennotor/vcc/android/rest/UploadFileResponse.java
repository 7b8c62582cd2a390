/*
 * Combines the fields of an upload prepare response (ids, names, path, size, send date) with an
 * UploadFileChunkResult in Result, so one object reports both. Every field is public and paired
 * with a getter and setter that pass values through unchanged. toString follows the same order as
 * UploadFilePrepareResponse, inserts Result after FullPath, and hands ExternalId to wrapString
 * last.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import n.n_2;

import unnamed.TextBuilder;

public class UploadFileResponse
{
    public String Extenstion;
    public String ExternalId;
    public String FileId;
    public String FileName;
    /**
     * FileSize is an int, so it is bounded by 2147483647 like the other upload size fields.
     */
    public int FileSize;
    public String FullName;
    public String FullPath;
    /**
     * Result is the same type held by UploadFileChunkResponse. It stays null until setResult or a
     * direct write fills it, since nothing here requires it.
     */
    public UploadFileChunkResult Result;
    /**
     * SendDate is a mutable Date, shared by reference through the getter and setter.
     */
    public Date SendDate;

    public String getExtenstion()
    {
        return Extenstion;
    }

    public String getExternalId()
    {
        return ExternalId;
    }

    public String getFileId()
    {
        return FileId;
    }

    public String getFileName()
    {
        return FileName;
    }

    public int getFileSize()
    {
        return FileSize;
    }

    public String getFullName()
    {
        return FullName;
    }

    public String getFullPath()
    {
        return FullPath;
    }

    public UploadFileChunkResult getResult()
    {
        return Result;
    }

    public Date getSendDate()
    {
        return SendDate;
    }

    public void setExtenstion(String val)
    {
        Extenstion = val;
    }

    public void setExternalId(String val)
    {
        ExternalId = val;
    }

    public void setFileId(String val)
    {
        FileId = val;
    }

    public void setFileName(String val)
    {
        FileName = val;
    }

    public void setFileSize(int val)
    {
        FileSize = val;
    }

    public void setFullName(String val)
    {
        FullName = val;
    }

    public void setFullPath(String val)
    {
        FullPath = val;
    }

    public void setResult(UploadFileChunkResult val)
    {
        Result = val;
    }

    public void setSendDate(Date val)
    {
        SendDate = val;
    }

    @Override
    public String toString()
    {
        return TextBuilder.wrapString(TextBuilder
                .startBuilder(n_2.a(26174))
                .append(this.FileId)
                .append(n_2.a(26175))
                .append(this.SendDate)
                .append(n_2.a(26176))
                .append(this.Extenstion)
                .append(n_2.a(26177))
                .append(this.FileName)
                .append(n_2.a(26178))
                .append(this.FullName)
                .append(n_2.a(26179))
                .append(this.FileSize)
                .append(n_2.a(26180))
                .append(this.FullPath)
                .append(n_2.a(26181))
                .append(this.Result)
                .append(n_2.a(26182)),
                this.ExternalId, n_2.a(26183));
    }
}
