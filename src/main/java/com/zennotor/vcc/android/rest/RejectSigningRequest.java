/*
 * Carries only a FileId string, with a getter and setter. toString prints it between two
 * StringTable entries, and an unset id prints as null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class RejectSigningRequest {

    public String FileId;

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String value) {
        FileId = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(51725));
        sb.append(FileId)
                .append(StringTable.get(51726));
        return sb.toString();
    }

}
