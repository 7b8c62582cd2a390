/*
 * Reports a file's readiness with an external id, a file id, an extension and a
 * SecureFileReadyState status, each a public field with accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SecureFileReadyDto {
    public String ExternalFileId;

    public String FileExtension;

    public String FileId;

    /**
     * A reference type with no initializer, so getStatus returns null until setStatus is called.
     */
    public SecureFileReadyState Status;

    public String getExternalFileId() {
        return this.ExternalFileId;
    }

    public String getFileExtension() {
        return this.FileExtension;
    }

    public String getFileId() {
        return this.FileId;
    }

    public SecureFileReadyState getStatus() {
        return this.Status;
    }

    public void setExternalFileId(String value) {
        this.ExternalFileId = value;
    }

    public void setFileExtension(String value) {
        this.FileExtension = value;
    }

    public void setFileId(String value) {
        this.FileId = value;
    }

    public void setStatus(SecureFileReadyState value) {
        this.Status = value;
    }

    @Override
    public String toString() {
        // The order is ExternalFileId, FileId, Status, and then FileExtension, which is passed to
        // finishText with fragment 40370, so the extension ends the text even though it is
        // declared second.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(40366)).append(this.ExternalFileId).append(StringTable.get(40367)).append(this.FileId).append(StringTable.get(40368)).append(this.Status).append(StringTable.get(40369)), this.FileExtension, StringTable.get(40370));
    }
}
