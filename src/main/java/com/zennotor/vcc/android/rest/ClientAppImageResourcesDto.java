/*
 * Holds a ClientBackgroundChoose flag and three strings for the background image, logo and web
 * notification logo. Its plain getters and setters store values as given.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientAppImageResourcesDto
{

	public boolean ClientBackgroundChoose;
	public String ClientBackgroundImage;
	public String ClientLogo;
	public String ClientWebNotificationLogo;

	public boolean getClientBackgroundChoose()
	{
		return this.ClientBackgroundChoose;
	}

	public String getClientBackgroundImage()
	{
		return this.ClientBackgroundImage;
	}

	public String getClientLogo()
	{
		return this.ClientLogo;
	}

	public String getClientWebNotificationLogo()
	{
		return this.ClientWebNotificationLogo;
	}

	public void setClientBackgroundChoose(boolean value)
	{
		this.ClientBackgroundChoose =  value;
	}

	public void setClientBackgroundImage(String value)
	{
		this.ClientBackgroundImage =  value;
	}

	public void setClientLogo(String value)
	{
		this.ClientLogo =  value;
	}

	public void setClientWebNotificationLogo(String value)
	{
		this.ClientWebNotificationLogo =  value;
	}

	@Override
	public String toString()
	{
		// Appends the flag, ClientLogo and ClientWebNotificationLogo, each with its label. It then
		// hands ClientBackgroundImage to TextBuilder.finish together with the closing label, so
		// that string goes through finish rather than append, unlike the other three fields.
		return TextBuilder.finish(TextBuilder.start(StringTable.get(41073)).append(this.ClientBackgroundChoose).append(StringTable.get(41074)).append(this.ClientLogo).append(StringTable.get(41075)).append(this.ClientWebNotificationLogo).append(StringTable.get(41076)), 
				this.ClientBackgroundImage, StringTable.get(41077));
	}
}
