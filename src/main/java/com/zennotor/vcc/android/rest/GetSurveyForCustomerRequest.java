/*
 * Request with no fields; toString returns one fixed StringTable entry.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

public class GetSurveyForCustomerRequest {

	@Override
	public String toString() {
		return StringTable.get(25051);
	}
}
