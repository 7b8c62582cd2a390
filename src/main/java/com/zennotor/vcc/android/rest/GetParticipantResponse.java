/*
 * Response wrapping one Participant, read and written through a public field or its getter and
 * setter; toString appends the participant's own text between two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetParticipantResponse {

	 
	public Participant Participant;
		
	public Participant getParticipant() { 
	return Participant; 
	}
		
	public void setParticipant(Participant participant) { 
	this.Participant = participant; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(39863)).append(Participant)
		.append(StringTable.get(39864)).toString();
	}
		
}
