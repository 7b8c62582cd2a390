/*
 * Describes one file by identifier, names, type, extension, byte size and date, as public fields
 * with getter and setter pairs plus a toString listing them all. Nothing validates or links the
 * fields: FileName and FileExtension, for example, are set separately and never derived from each
 * other.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

public class SecureFileDto {
    /**
     * Shares its name with the java.util.Date type; Java keeps type and variable names apart, so
     * getDate still returns java.util.Date.
     */
    public Date Date;

    public String DisplayName;

    public String ExternalFileId;

    public String FileExtension;

    public String FileName;

    public String FileType;

    /**
     * An int, so sizes above 2,147,483,647 bytes cannot be held.
     */
    public int SizeInBytes;

    public Date getDate() {
        return this.Date;
    }

    public String getDisplayName() {
        return this.DisplayName;
    }

    public String getExternalFileId() {
        return this.ExternalFileId;
    }

    public String getFileExtension() {
        return this.FileExtension;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getFileType() {
        return this.FileType;
    }

    public int getSizeInBytes() {
        return this.SizeInBytes;
    }

    /**
     * Stores the given Date reference; java.util.Date is mutable, so changing the caller's
     * instance also changes this field.
     */
    public void setDate(Date value) {
        this.Date = value;
    }

    public void setDisplayName(String value) {
        this.DisplayName = value;
    }

    public void setExternalFileId(String value) {
        this.ExternalFileId = value;
    }

    public void setFileExtension(String value) {
        this.FileExtension = value;
    }

    public void setFileName(String value) {
        this.FileName = value;
    }

    public void setFileType(String value) {
        this.FileType = value;
    }

    public void setSizeInBytes(int value) {
        this.SizeInBytes = value;
    }

    @Override
    public String toString() {
        // Output order differs from declaration order: ExternalFileId, FileType, FileName,
        // DisplayName, FileExtension, SizeInBytes, then Date, separated by StringTable fragments
        // 51542 through 51549.
        return TextBuilder.startText(StringTable.get(51542)).append(this.ExternalFileId).append(StringTable.get(51543)).append(this.FileType).append(StringTable.get(51544)).append(this.FileName).append(StringTable.get(51545)).append(this.DisplayName).append(StringTable.get(51546)).append(this.FileExtension).append(StringTable.get(51547)).append(this.SizeInBytes).append(StringTable.get(51548)).append(this.Date).append(StringTable.get(51549)).toString();
    }
}
