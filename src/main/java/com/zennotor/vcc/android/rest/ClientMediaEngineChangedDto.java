package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientMediaEngineChangedDto
{
	/**
	 * May be null if never set; toString appends it as it is, and nothing here requires a value.
	 */
	public ClientMediaEngine CurrentClientMediaEngine;

	public ClientMediaEngine getCurrentClientMediaEngine()
	{
		return this.CurrentClientMediaEngine;
	}

	public void setCurrentClientMediaEngine(ClientMediaEngine value)
	{
		this.CurrentClientMediaEngine =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.start(StringTable.get(17403)).append(this.CurrentClientMediaEngine).append(StringTable.get(17404)).toString();
	}
}
