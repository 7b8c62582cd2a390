/*
 * Holds what comes back for a prepared upload: ids, names, path, size and a send date. Fields are
 * public and mirrored by getters and setters that store and return values as given, with no
 * checks. toString lists FileId first and ends with ExternalId, which is handed to
 * TextBuilder.wrapString together with the closing n_2.a piece.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import n.n_2;

import unnamed.TextBuilder;

public class UploadFilePrepareResponse
{
    public String Extenstion;
    public String ExternalId;
    public String FileId;
    public String FileName;
    /**
     * FileSize is an int, the same width as Size in UploadFilePrepareRequest, so values stop at
     * 2147483647.
     */
    public int FileSize;
    public String FullName;
    public String FullPath;
    /**
     * SendDate is a mutable java.util.Date, and getSendDate returns that same object, so changing
     * it through the getter also changes this response.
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

    public void setSendDate(Date val)
    {
        SendDate = val;
    }

    @Override
    public String toString()
    {
        // The text follows the order FileId, SendDate, Extenstion, FileName, FullName, FileSize,
        // FullPath, and then ExternalId.
        return TextBuilder.wrapString(TextBuilder
                .startBuilder(n_2.a(16984))
                .append(this.FileId)
                .append(n_2.a(16985))
                .append(this.SendDate)
                .append(n_2.a(16986))
                .append(this.Extenstion)
                .append(n_2.a(16987))
                .append(this.FileName)
                .append(n_2.a(16988))
                .append(this.FullName)
                .append(n_2.a(16989))
                .append(this.FileSize)
                .append(n_2.a(16990))
                .append(this.FullPath)
                .append(n_2.a(16991)),
                this.ExternalId, n_2.a(16992));
    }
}
