/*
 * Carries only a ClientWindowState, null until set. toString wraps it between two StringTable
 * labels, like the State half of ClientWindowStateChangeDto.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientWindowStateChangeRequest
{

	public ClientWindowState State;

	public ClientWindowState getState()
	{
		return this.State;
	}

	public void setState(ClientWindowState value)
	{
		this.State =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.start(StringTable.get(40851)).append(this.State).append(StringTable.get(40852)).toString();
	}
}
