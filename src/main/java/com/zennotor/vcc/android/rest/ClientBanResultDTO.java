/*
 * Adds an IsSuccess flag to the inherited Identifier. toString appends the flag first, then embeds
 * the parent's complete toString text as the finishing value.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientBanResultDTO extends ClientBanDTO
{

	public boolean IsSuccess;

	public boolean getIsSuccess()
	{
		return this.IsSuccess;
	}

	public void setIsSuccess(boolean value)
	{
		this.IsSuccess =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.finish(TextBuilder.start(StringTable.get(39464)).append(this.IsSuccess).append(StringTable.get(39465)), super.toString(), StringTable.get(39466));
	}
}
