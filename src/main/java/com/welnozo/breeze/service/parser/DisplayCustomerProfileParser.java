/*
 * Ignores the response and always returns one fixed string-table entry.
 */
package com.welnozo.breeze.service.parser;

import StringResources.StringTable;

public class DisplayCustomerProfileParser extends BaseParser {

	@Override
	public Object parseData(String result) {
		return StringTable.get(21448);
	}

}
