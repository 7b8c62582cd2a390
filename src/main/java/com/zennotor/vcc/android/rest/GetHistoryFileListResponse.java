/*
 * Holds an array of FileHistoryItemDto records; its text joins each item's own toString through
 * Arrays.toString, or shows null when no array is set.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetHistoryFileListResponse
{
    public FileHistoryItemDto[] HistoryFiles;

    public FileHistoryItemDto[] getHistoryFiles() {return this.HistoryFiles;}

    public void setHistoryFiles(FileHistoryItemDto[] value) {this.HistoryFiles = value;}

    @Override
    public String toString()
    {
        return TextBuilder.start(StringTable.receive(15377)).append(Arrays.toString(this.HistoryFiles)).append(StringTable.receive(15378)).toString();
    }
}
