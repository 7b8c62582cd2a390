/*
 * Pairs an array of SecureFileDto entries with a SecureFilesListReadyState status.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class SecureFilesListReadyDto {
    public SecureFileDto[] Files;

    public SecureFilesListReadyState Status;

    public SecureFileDto[] getFiles() {
        return this.Files;
    }

    public SecureFilesListReadyState getStatus() {
        return this.Status;
    }

    /**
     * Keeps the caller's array itself, so replacing an element in it later also changes what
     * getFiles returns.
     */
    public void setFiles(SecureFileDto[] value) {
        this.Files = value;
    }

    public void setStatus(SecureFilesListReadyState value) {
        this.Status = value;
    }

    @Override
    public String toString() {
        // Arrays.toString renders each SecureFileDto through its own toString, and yields "null"
        // when Files is unset.
        return TextBuilder.startText(StringTable.get(46462)).append(Arrays.toString(this.Files)).append(StringTable.get(46463)).append(this.Status).append(StringTable.get(46464)).toString();
    }
}
