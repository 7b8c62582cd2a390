/*
 * Holds a single Identifier string. toString passes it straight to TextBuilder.finish between an
 * opening and a closing StringTable label, and ClientBanResultDTO reuses that output.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientBanDTO
{

	public String Identifier;

	public String getIdentifier()
	{
		return this.Identifier;
	}

	public void setIdentifier(String value)
	{
		this.Identifier =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.finish(TextBuilder.start(StringTable.get(23078)), this.Identifier, StringTable.get(23079));
	}
}
