/*
 * Holds one absolute time in a public field with plain accessors and a labelled toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

public class NotifyPartyIsTypingChatMessageDto {
	/**
	 * Date is mutable and kept by reference, so a shared Date changed elsewhere changes this value
	 * too.
	 */
	public Date AbsoluteTime;

	public Date getAbsoluteTime() {
		return AbsoluteTime;
	}

	public void setAbsoluteTime(Date value) {
		this.AbsoluteTime = value;
	}
	
	@Override
	public String toString() {
		return TextBuilder.begin(StringTable.get(17086))
                .append(AbsoluteTime).append(StringTable.get(17087))
                .toString();
	}


}
