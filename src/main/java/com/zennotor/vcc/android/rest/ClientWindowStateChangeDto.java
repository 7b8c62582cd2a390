/*
 * Pairs a ClientWindowState with a ClientWindowAppState. toString appends State before AppState,
 * the reverse of declaration order, each after its StringTable label.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientWindowStateChangeDto
{

	public ClientWindowAppState AppState;
	public ClientWindowState State;

	public ClientWindowAppState getAppState()
	{
		return this.AppState;
	}

	public ClientWindowState getState()
	{
		return this.State;
	}

	public void setAppState(ClientWindowAppState value)
	{
		this.AppState =  value;
	}

	public void setState(ClientWindowState value)
	{
		this.State =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.start(StringTable.get(54502)).append(this.State).append(StringTable.get(54503)).append(this.AppState).append(StringTable.get(54504)).toString();
	}
}
