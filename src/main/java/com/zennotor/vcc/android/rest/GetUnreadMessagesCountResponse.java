/*
 * Response holding one unread message count as a primitive int, so it reads 0 when unset. toString
 * hands the count to TextBuilder.finishWithInt together with a leading and a trailing StringTable
 * label.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetUnreadMessagesCountResponse {


	public int UnreadMessagesCount;

	public int getUnreadMessagesCount() {
		return UnreadMessagesCount;
	}

	public void setUnreadMessagesCount(int unreadMessagesCount) {
		this.UnreadMessagesCount = unreadMessagesCount;
	}

	@Override
	public String toString() {
		return TextBuilder.finishWithInt(TextBuilder.startBuilder(StringTable.get(18141)), UnreadMessagesCount,
				StringTable.get(18142));
	}
}
