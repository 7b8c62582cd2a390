/*
 * Records which PartyRole started a hold, as a public field with a getter and setter; toString
 * places the role between two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InteractionBeginHoldDTO {

	 
	public PartyRole InitiatingSide;
		
	public PartyRole getInitiatingSide() { 
	return InitiatingSide; 
	}
		
	public void setInitiatingSide(PartyRole initiatingSide) { 
	this.InitiatingSide = initiatingSide; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(31487)).append(InitiatingSide)
		.append(StringTable.get(31488)).toString();
	}
		
}
