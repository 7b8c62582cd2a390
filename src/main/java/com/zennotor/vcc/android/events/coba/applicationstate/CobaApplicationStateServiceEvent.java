/*
 * Serializable event carrying one ACTION value, printed by toString between two string-table
 * texts.
 */
package com.zennotor.vcc.android.events.coba.applicationstate;

import java.io.Serializable;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class CobaApplicationStateServiceEvent implements Serializable {

	public ACTION currentAction;

	public CobaApplicationStateServiceEvent(final ACTION action) {
		this.currentAction = action;
	}

	public ACTION getCurrentAction() {
		return currentAction;
	}

	@Override
	public String toString() {
		return TextBuilder
				.builder(StringTable.getString(10906))
				.append(currentAction)
				.append(StringTable.getString(10907))
				.toString();
	}

	public enum ACTION {
		/**
		 * STOP is the only action this event can carry.
		 */
		STOP
	}
}
