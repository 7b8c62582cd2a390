/*
 * Carries one chat message: a messenger id, the message text and an absolute time, with direct
 * accessors and a labelled toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

public class MessengerChatMessageDto {
	/**
	 * java.util.Date is mutable and kept by reference, so changing the Date passed to
	 * setAbsoluteTime or returned by getAbsoluteTime changes this message's time.
	 */
	public Date AbsoluteTime;
	public String MessengerId;
	public String Text;

	public Date getAbsoluteTime() {
		return AbsoluteTime;
	}

	public String getMessengerId() {
		return MessengerId;
	}

	public String getText() {
		return Text;
	}

	public void setAbsoluteTime(Date value) {
		this.AbsoluteTime = value;
	}

	public void setMessengerId(String value) {
		this.MessengerId = value;
	}

	public void setText(String value) {
		this.Text = value;
	}
	
	@Override
	public String toString() {
		// Prints id, text and time in that order, which differs from the field declarations.
		return TextBuilder.begin(StringTable.get(52921))
                .append(MessengerId).append(StringTable.get(52922))
                .append(Text).append(StringTable.get(52923))
                .append(AbsoluteTime).append(StringTable.get(52924))
                .toString();
	}


}
