/*
 * Immutable event carrying one command message, which toString wraps between two string-table
 * texts.
 */
package com.zennotor.vcc.android.events.coba;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class ChatHeadServiceEvent {

	public final String commandMessage;

	public ChatHeadServiceEvent(final String commandMessage) {
		this.commandMessage = commandMessage;
	}

	public String getCommandMessage() {
		return commandMessage;
	}

	@Override
	public String toString() {
		return TextBuilder.appendWrapped(
				TextBuilder.builder(StringTable.getString(48711)),
				this.commandMessage,
				StringTable.getString(48712));
	}
}
