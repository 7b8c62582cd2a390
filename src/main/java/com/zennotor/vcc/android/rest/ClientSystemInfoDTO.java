/*
 * Describes the client system: a platform enum, an OS version string, screen size and two platform
 * flags. The getters and setters store values unchanged.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientSystemInfoDTO
{

	public boolean IsMobilePlatform;
	public boolean IsWebApiPlatform;
	public String OsVersion;
	public ClientPlatform Platform;
	/**
	 * Boxed Integer, so a width or height that was never set stays null rather than 0. Assigning
	 * getScreenHeight() or getScreenWidth() to an int in that case throws NullPointerException.
	 */
	public Integer ScreenHeight;
	public Integer ScreenWidth;

	public boolean getIsMobilePlatform()
	{
		return this.IsMobilePlatform;
	}

	public boolean getIsWebApiPlatform()
	{
		return this.IsWebApiPlatform;
	}

	public String getOsVersion()
	{
		return this.OsVersion;
	}

	public ClientPlatform getPlatform()
	{
		return this.Platform;
	}

	public Integer getScreenHeight()
	{
		return this.ScreenHeight;
	}

	public Integer getScreenWidth()
	{
		return this.ScreenWidth;
	}

	public void setIsMobilePlatform(boolean value)
	{
		this.IsMobilePlatform =  value;
	}

	public void setIsWebApiPlatform(boolean value)
	{
		this.IsWebApiPlatform =  value;
	}

	public void setOsVersion(String value)
	{
		this.OsVersion =  value;
	}

	public void setPlatform(ClientPlatform value)
	{
		this.Platform =  value;
	}

	public void setScreenHeight(Integer value)
	{
		this.ScreenHeight =  value;
	}

	public void setScreenWidth(Integer value)
	{
		this.ScreenWidth =  value;
	}

	@Override
	public String toString()
	{
		// Appends Platform, OsVersion, ScreenWidth, ScreenHeight and IsWebApiPlatform, then passes
		// IsMobilePlatform through finishWithFlag. Width precedes height here, although the fields
		// are declared the other way round.
		return TextBuilder.finishWithFlag(TextBuilder.start(StringTable.get(23697)).append(this.Platform).append(StringTable.get(23698)).append(this.OsVersion).append(StringTable.get(23699)).append(this.ScreenWidth).append(StringTable.get(23700)).append(this.ScreenHeight)
				.append(StringTable.get(23701)).append(this.IsWebApiPlatform).append(StringTable.get(23702)), this.IsMobilePlatform, StringTable.get(23703));
	}
}
