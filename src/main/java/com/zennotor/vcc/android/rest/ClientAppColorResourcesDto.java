/*
 * Wraps one HashMap from string keys to untyped values. getEntries returns the live map, not a
 * copy, and toString appends the whole map between two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientAppColorResourcesDto
{

	public HashMap<String, Object> Entries;

	public HashMap<String, Object> getEntries()
	{
		return this.Entries;
	}

	public void setEntries(HashMap<String, Object> value)
	{
		this.Entries =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.start(StringTable.get(23659)).append(this.Entries).append(StringTable.get(23660)).toString();
	}
}
