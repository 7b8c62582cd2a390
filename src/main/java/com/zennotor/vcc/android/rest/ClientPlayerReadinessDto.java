/*
 * Pairs a MediaType StreamType with an IsReady flag. toString appends the stream type with its
 * label, then passes the flag to TextBuilder.finishWithFlag with the closing label.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientPlayerReadinessDto
{

	public boolean IsReady;
	public MediaType StreamType;

	public boolean getIsReady()
	{
		return this.IsReady;
	}

	public MediaType getStreamType()
	{
		return this.StreamType;
	}

	public void setIsReady(boolean value)
	{
		this.IsReady =  value;
	}

	public void setStreamType(MediaType value)
	{
		this.StreamType =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.finishWithFlag(TextBuilder.start(StringTable.get(37070)).append(this.StreamType).append(StringTable.get(37071)), this.IsReady, StringTable.get(37072));
	}
}
