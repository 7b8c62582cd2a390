/*
 * Reports a change in client activity, holding both an IsActive flag and a
 * ClientActivityChangedState.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class NotifyClientActivityChangedRequest {
	public boolean IsActive;
	public ClientActivityChangedState ClientActivityState;

	public ClientActivityChangedState getClientActivityState() {
		return ClientActivityState;
	}

	@Deprecated
	public boolean getIsActive() {
		return IsActive;
	}

	public void setClientActivityState(ClientActivityChangedState value) {
		this.ClientActivityState = value;
	}

	@Deprecated
	public void setIsActive(boolean value) {
		this.IsActive = value;
	}
	
	@Override
	public String toString() {
		// Both the deprecated flag and the state appear, flag first.
		return TextBuilder.begin(StringTable.get(51776))
                .append(IsActive).append(StringTable.get(51777))
                .append(ClientActivityState).append(StringTable.get(51778))
                .toString();
	}


}
