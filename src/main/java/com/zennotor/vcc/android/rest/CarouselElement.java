/*
 * One card of a carousel: a title, a subtitle, an image URL and the card's own button array. Each
 * has a getter and setter, and toString prints them in that order.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class CarouselElement
{
	public String getTitle()
	{
		return this.Title;
	}

	public void setTitle(String title)
	{
		this.Title = title;
	}

	public String Title;

	public String getSubTitle()
	{
		return this.SubTitle;
	}

	public void setSubTitle(String subTitle)
	{
		this.SubTitle = subTitle;
	}

	public String SubTitle;

	public String getImageUrl()
	{
		return this.ImageUrl;
	}

	public void setImageUrl(String imageUrl)
	{
		this.ImageUrl = imageUrl;
	}

	/**
	 * Stored as plain text; nothing here checks that it is a well-formed URL.
	 */
	public String ImageUrl;

	public RichContentElement[] getButtons()
	{
		return this.Buttons;
	}

	public void setButtons(RichContentElement[] buttons)
	{
		this.Buttons = buttons;
	}

	/**
	 * The getter returns this same array, not a copy, so edits made through it change the card.
	 */
	public RichContentElement[] Buttons;

	@Override
	public String toString()
	{
		// Arrays.toString prints the buttons one by one, or prints null when the array is unset.
		return TextBuilder.start(StringTable.get(36191)).append(this.Title)
					.append(StringTable.get(36192)).append(this.SubTitle)
					.append(StringTable.get(36193)).append(this.ImageUrl)
					.append(StringTable.get(36194)).append(Arrays.toString(this.Buttons))
					.append(StringTable.get(36195))
					.toString();
	}
}
