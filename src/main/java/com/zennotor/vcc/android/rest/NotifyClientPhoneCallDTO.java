/*
 * Holds a single ClientPhoneCallStatus with a getter and setter, and prints it between two
 * StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class NotifyClientPhoneCallDTO {
	public ClientPhoneCallStatus PhoneCallStatus;

	public ClientPhoneCallStatus getPhoneCallStatus() {
		return PhoneCallStatus;
	}

	public void setPhoneCallStatus(ClientPhoneCallStatus value) {
		this.PhoneCallStatus = value;
	}
	
	@Override
	public String toString() {
		return TextBuilder.begin(StringTable.get(11479))
                .append(PhoneCallStatus).append(StringTable.get(11480))
                .toString();
	}


}
