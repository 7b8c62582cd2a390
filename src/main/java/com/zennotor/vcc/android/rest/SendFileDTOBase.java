/*
 * Stores a file id, name, full name, extension and description for file-transfer messages.
 * SendFileStartedDTO and SendFileFinishedDTO extend it and append this toString result after their
 * own fields. Name, FullName and Extension are independent fields, and nothing here builds one
 * from the others.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

/**
 * Not abstract, so it can be created on its own as well as through its subclasses.
 */
public class SendFileDTOBase {
    public String Description;

    public String Extension;

    public String FileId;

    public String FullName;

    public String Name;

    public String getDescription() {
        return this.Description;
    }

    public String getExtension() {
        return this.Extension;
    }

    public String getFileId() {
        return this.FileId;
    }

    public String getFullName() {
        return this.FullName;
    }

    public String getName() {
        return this.Name;
    }

    public void setDescription(String value) {
        this.Description = value;
    }

    public void setExtension(String value) {
        this.Extension = value;
    }

    public void setFileId(String value) {
        this.FileId = value;
    }

    public void setFullName(String value) {
        this.FullName = value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    @Override
    public String toString() {
        // Prints FileId, Name, Extension and Description in that order, then passes FullName to
        // finishText with fragment 20577 so it ends the text; the subclasses wrap this whole
        // result.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(20572)).append(this.FileId).append(StringTable.get(20573)).append(this.Name).append(StringTable.get(20574)).append(this.Extension).append(StringTable.get(20575)).append(this.Description).append(StringTable.get(20576)), this.FullName, StringTable.get(20577));
    }
}
