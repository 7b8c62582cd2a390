/*
 * Describes a hint by a text key and a show flag. ShowHint is a primitive boolean, so a flag that
 * was never set reads as false. toString appends the key, then passes the flag to
 * TextBuilder.finishWithBoolean with a closing label.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class HintDto {

	public String DisplayedHintTextKey;

	public boolean ShowHint;
		 
	public String getDisplayedHintTextKey() {
	return DisplayedHintTextKey; 
	}
		
	public boolean getShowHint() {
	return ShowHint; 
	}
			
	public void setDisplayedHintTextKey(String displayedHintTextKey) { 
	this.DisplayedHintTextKey = displayedHintTextKey; 
 	}
			
	public void setShowHint(boolean showHint) { 
	this.ShowHint = showHint; 
 	}
	
	@Override public String toString() { 
	return TextBuilder.finishWithBoolean(TextBuilder.startBuilder(StringTable.get(17365)).append(DisplayedHintTextKey)
		.append(StringTable.get(17366)), ShowHint, StringTable.get(17367));
	}
	 	
}
