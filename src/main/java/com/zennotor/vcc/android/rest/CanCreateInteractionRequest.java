/*
 * Holds a ClientExecutionMode and a ban identifier string, with accessors and a labelled text
 * form.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class CanCreateInteractionRequest
{
	public ClientExecutionMode getMode()
	{
		return this.Mode;
	}

	public void setMode(ClientExecutionMode mode)
	{
		this.Mode = mode;
	}

	public ClientExecutionMode Mode;

	public String getBanIdentifier()
	{
		return this.BanIdentifier;
	}

	public void setBanIdentifier(String banIdentifier)
	{
		this.BanIdentifier = banIdentifier;
	}

	/**
	 * Null until set; toString still passes it, null or not, to TextBuilder.finish.
	 */
	public String BanIdentifier;

	@Override
	public String toString()
	{
		return TextBuilder.finish(TextBuilder.start(StringTable.get(7511)).append(this.Mode)
					.append(StringTable.get(7512)), this.BanIdentifier, StringTable.get(7513));
	}
}
