/*
 * Request body naming one party by its public id, held in a public field with a matching getter
 * and setter; toString wraps the id in two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetParticipantRequest {

	 
	public java.lang.String PublicPartyId;
		
	public java.lang.String getPublicPartyId() { 
	return PublicPartyId; 
	}
		
	public void setPublicPartyId(java.lang.String publicPartyId) { 
	this.PublicPartyId = publicPartyId; 
	}
	
	@Override public String toString() { 
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(23186)), PublicPartyId,
		StringTable.get(23187));
	}
		
}
