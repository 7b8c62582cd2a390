/*
 * Extends SendFileDTOBase with an external id, a send date and two size values.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

public class SendFileStartedDTO extends SendFileDTOBase {
    public String ExternalId;

    public Date SendDate;

    /**
     * Size and SizeInKb are stored independently and neither setter touches the other:
     * setSize(2048) on a new object leaves SizeInKb at 0.
     */
    public int Size;

    public int SizeInKb;

    public String getExternalId() {
        return this.ExternalId;
    }

    public Date getSendDate() {
        return this.SendDate;
    }

    public int getSize() {
        return this.Size;
    }

    public int getSizeInKb() {
        return this.SizeInKb;
    }

    public void setExternalId(String value) {
        this.ExternalId = value;
    }

    /**
     * Keeps the given Date reference rather than a copy, so mutating the caller's Date also
     * changes SendDate.
     */
    public void setSendDate(Date value) {
        this.SendDate = value;
    }

    public void setSize(int value) {
        this.Size = value;
    }

    public void setSizeInKb(int value) {
        this.SizeInKb = value;
    }

    @Override
    public String toString() {
        // The order is Size, SizeInKb, SendDate, ExternalId, and then the base-class text from
        // super.toString() last.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(30293)).append(this.Size).append(StringTable.get(30294)).append(this.SizeInKb).append(StringTable.get(30295)).append(this.SendDate).append(StringTable.get(30296)).append(this.ExternalId).append(StringTable.get(30297)), super.toString(), StringTable.get(30298));
    }
}
