/*
 * Carries one IsVisible flag, false until set. toString passes it to TextBuilder.finishWithFlag,
 * the variant these classes use when the final value is a boolean.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientChatVisibilityChangeDTO
{

	public boolean IsVisible;

	public boolean getIsVisible()
	{
		return this.IsVisible;
	}

	public void setIsVisible(boolean value)
	{
		this.IsVisible =  value;
	}

	@Override
	public String toString()
	{
		return TextBuilder.finishWithFlag(TextBuilder.start(StringTable.get(31706)), this.IsVisible, StringTable.get(31707));
	}
}
