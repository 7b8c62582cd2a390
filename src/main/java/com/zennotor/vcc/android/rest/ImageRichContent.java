/*
 * Extends RichContentBase with a title, an image URL and a navigation URL, all public strings with
 * direct accessors.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class ImageRichContent extends RichContentBase {

	public String Title;

	public String ImageUrl;

	public String NavigationUrl;
		 
	public String getImageUrl() {
	return ImageUrl; 
	}
		
	public String getNavigationUrl() {
	return NavigationUrl; 
	}
		
	public String getTitle() {
	return Title; 
	}
			
	public void setImageUrl(String imageUrl) { 
	this.ImageUrl = imageUrl; 
 	}
			
	public void setNavigationUrl(String navigationUrl) { 
	this.NavigationUrl = navigationUrl; 
 	}
			
	public void setTitle(String title) { 
	this.Title = title; 
 	}
	
	/**
	 * Lists this class's three strings first, then hands the RichContentBase toString text to
	 * TextBuilder.finishWithString, so the base fields appear last, inside the closing label.
	 */
	@Override public String toString() { 
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(29285)).append(Title)
		.append(StringTable.get(29286)).append(ImageUrl)
		.append(StringTable.get(29287)).append(NavigationUrl)
		.append(StringTable.get(29288)), super.toString(), StringTable.get(29289));
	}
	 	
}
