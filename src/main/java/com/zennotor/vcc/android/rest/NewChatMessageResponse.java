/*
 * Has no fields, so its text form is one fixed StringTable entry.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class NewChatMessageResponse {
	@Override
	public String toString() {
		return StringTable.get(45813);
	}

}
