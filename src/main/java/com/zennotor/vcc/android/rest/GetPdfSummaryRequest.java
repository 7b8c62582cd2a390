/*
 * Request holding one party id string, set through a public field or setter; toString places the
 * id between two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetPdfSummaryRequest {

	 
	public java.lang.String PartyId;
		
	public java.lang.String getPartyId() { 
	return PartyId; 
	}
		
	public void setPartyId(java.lang.String partyId) { 
	this.PartyId = partyId; 
	}
	
	@Override public String toString() { 
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(22106)), PartyId,
		StringTable.get(22107));
	}
		
}
