/*
 * Holds a link string and a display name for it, each a public field with a plain getter and
 * setter. toString appends the link, then passes the name to TextBuilder.finishWithString with the
 * closing StringTable label; neither value is checked.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class HyperLinkWithImageClientDto {

	 
	public java.lang.String Link;
		
	public java.lang.String getLink() { 
	return Link; 
	}
		
	public void setLink(java.lang.String link) { 
	this.Link = link; 
	}
		
	 
	public java.lang.String HyperLinkName;
		
	public java.lang.String getHyperLinkName() { 
	return HyperLinkName; 
	}
		
	public void setHyperLinkName(java.lang.String hyperLinkName) { 
	this.HyperLinkName = hyperLinkName; 
	}
	
	@Override public String toString() { 
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(25987)).append(Link)
		.append(StringTable.get(25988)), HyperLinkName, StringTable.get(25989));
	}
		
}
