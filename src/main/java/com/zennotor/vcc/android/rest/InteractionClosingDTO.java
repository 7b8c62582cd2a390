/*
 * Carries a reason code as a free string, not an InteractionClosingReason value; toString wraps it
 * in two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InteractionClosingDTO {

	public String ReasonCode;

	public String getReasonCode() {
		return ReasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.ReasonCode = reasonCode;
	}

	@Override
	public String toString() {
		return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(25674)), ReasonCode,
				StringTable.get(25675));
	}

}
