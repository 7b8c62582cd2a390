/*
 * Response holding raw image bytes and an ImageAdType. The array is stored and returned by
 * reference, never copied. toString appends the bytes and the type between StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class ImageDownloadResponse {

	 
	public byte[] Image;
		
	public byte[] getImage() { 
	return Image; 
	}
		
	public void setImage(byte[] image) { 
	this.Image = image; 
	}
		
	 
	public ImageAdType Type;
		
	public ImageAdType getType() { 
	return Type; 
	}
		
	public void setType(ImageAdType type) { 
	this.Type = type; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(25013)).append(Image)
		.append(StringTable.get(25014)).append(Type)
		.append(StringTable.get(25015)).toString();
	}
		
}
