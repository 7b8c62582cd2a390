/*
 * Collects client environment details: operating system and resolution as free text, and a
 * ClientPlatform. The browser is held both as raw text and as a WebBrowser enum with an int
 * version, alongside four boolean classification flags. Nothing ties the flags to the other fields
 * or to each other, and each setter stores its value as given.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ClientTechInformation
{

	public boolean IsDesktopBrowser;
	public boolean IsExternalCommunicatorPlatform;
	public boolean IsMobileBrowser;
	public boolean IsMobilePlatform;
	public String OperatingSystem;
	public ClientPlatform Platform;
	/**
	 * A String, unlike the Integer width and height in ClientSystemInfoDTO, so no format is
	 * enforced here.
	 */
	public String Resolution;
	public String WebBrowser;
	/**
	 * In this declaration WebBrowser names the type. Java keeps type names and field names apart,
	 * so the String field of the same name above does not clash with it.
	 */
	public WebBrowser WebBrowserName;
	/**
	 * Primitive int, so an unset version reads 0.
	 */
	public int WebBrowserVersion;

	public boolean getIsDesktopBrowser()
	{
		return this.IsDesktopBrowser;
	}

	public boolean getIsExternalCommunicatorPlatform()
	{
		return this.IsExternalCommunicatorPlatform;
	}

	public boolean getIsMobileBrowser()
	{
		return this.IsMobileBrowser;
	}

	public boolean getIsMobilePlatform()
	{
		return this.IsMobilePlatform;
	}

	public String getOperatingSystem()
	{
		return this.OperatingSystem;
	}

	public ClientPlatform getPlatform()
	{
		return this.Platform;
	}

	public String getResolution()
	{
		return this.Resolution;
	}

	public String getWebBrowser()
	{
		return this.WebBrowser;
	}

	public WebBrowser getWebBrowserName()
	{
		return this.WebBrowserName;
	}

	public int getWebBrowserVersion()
	{
		return this.WebBrowserVersion;
	}

	public void setIsDesktopBrowser(boolean value)
	{
		this.IsDesktopBrowser =  value;
	}

	public void setIsExternalCommunicatorPlatform(boolean value)
	{
		this.IsExternalCommunicatorPlatform =  value;
	}

	public void setIsMobileBrowser(boolean value)
	{
		this.IsMobileBrowser =  value;
	}

	public void setIsMobilePlatform(boolean value)
	{
		this.IsMobilePlatform =  value;
	}

	public void setOperatingSystem(String value)
	{
		this.OperatingSystem =  value;
	}

	public void setPlatform(ClientPlatform value)
	{
		this.Platform =  value;
	}

	public void setResolution(String value)
	{
		this.Resolution =  value;
	}

	public void setWebBrowser(String value)
	{
		this.WebBrowser =  value;
	}

	public void setWebBrowserName(WebBrowser value)
	{
		this.WebBrowserName =  value;
	}

	public void setWebBrowserVersion(int value)
	{
		this.WebBrowserVersion =  value;
	}

	@Override
	public String toString()
	{
		// Appends OperatingSystem, Resolution, Platform, WebBrowser, WebBrowserName and
		// WebBrowserVersion, then IsDesktopBrowser, IsMobileBrowser and IsMobilePlatform.
		// IsExternalCommunicatorPlatform is left to finishWithFlag. Eleven labels frame the ten
		// values, so adding a field needs a new label index in the chain.
		return TextBuilder.finishWithFlag(TextBuilder.start(StringTable.get(20516)).append(this.OperatingSystem).append(StringTable.get(20517)).append(this.Resolution).append(StringTable.get(20518)).append(this.Platform).append(StringTable.get(20519)).append(this.WebBrowser).append(
				StringTable.get(20520)).append(this.WebBrowserName).append(StringTable.get(20521)).append(this.WebBrowserVersion).append(StringTable.get(20522)).append(this.IsDesktopBrowser).append(StringTable.get(20523)).append(this.IsMobileBrowser).append(StringTable.get(20524)).append(
				this.IsMobilePlatform).append(StringTable.get(20525)), this.IsExternalCommunicatorPlatform, StringTable.get(20526));
	}
}
