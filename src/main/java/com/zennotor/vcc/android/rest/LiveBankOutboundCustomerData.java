/*
 * Has no fields, so toString returns one fixed StringTable entry.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class LiveBankOutboundCustomerData {
	@Override
	public String toString() {
		return StringTable.get(7055);
	}

}
