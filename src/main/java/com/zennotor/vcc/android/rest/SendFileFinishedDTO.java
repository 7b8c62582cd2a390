/*
 * Adds an external id and a FileTransmissionFinishedResult to the shared file fields of
 * SendFileDTOBase.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SendFileFinishedDTO extends SendFileDTOBase {
    public String ExternalId;

    public FileTransmissionFinishedResult Result;

    public String getExternalId() {
        return this.ExternalId;
    }

    public FileTransmissionFinishedResult getResult() {
        return this.Result;
    }

    public void setExternalId(String value) {
        this.ExternalId = value;
    }

    public void setResult(FileTransmissionFinishedResult value) {
        this.Result = value;
    }

    @Override
    public String toString() {
        // Result is printed before ExternalId, the reverse of their declaration order, and the
        // base-class text from super.toString() follows both as the last value given to
        // finishText.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(99)).append(this.Result).append(StringTable.get(100)).append(this.ExternalId).append(StringTable.get(101)), super.toString(), StringTable.get(102));
    }
}
