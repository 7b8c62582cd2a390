package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientFileDownloadedDTO
{
	public String[] FileNames;

	public String[] getFileNames()
	{
		return this.FileNames;
	}

	/**
	 * Stores the caller's array itself; a null array prints as "null" in toString.
	 */
	public void setFileNames(String[] value)
	{
		this.FileNames =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.finish(TextBuilder.start(StringTable.get(23651)), Arrays.toString(this.FileNames), StringTable.get(23652));
	}
}
