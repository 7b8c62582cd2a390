/*
 * Describes an initialized interaction: its connection type, its InteractionParameters, a
 * hold-finished flag and participants data. All four are public fields with plain accessors.
 * HoldFinished is a primitive boolean and reads false when unset, while the three object fields
 * stay null until assigned. toString lists HoldFinished first and ConnectionType third, so its
 * order is not the declaration order.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InteractionInitializedDTO {

	public InteractionType ConnectionType;

	public InteractionParameters Parameters;

	public boolean HoldFinished;

	public InteractionParticipantsDataDTO ParticipantsData;
		 
	public InteractionType getConnectionType() {
	return ConnectionType; 
	}
		
	public boolean getHoldFinished() {
	return HoldFinished; 
	}
		
	public InteractionParameters getParameters() {
	return Parameters; 
	}
		
	public InteractionParticipantsDataDTO getParticipantsData() {
	return ParticipantsData; 
	}
			
	public void setConnectionType(InteractionType connectionType) { 
	this.ConnectionType = connectionType; 
 	}
			
	public void setHoldFinished(boolean holdFinished) { 
	this.HoldFinished = holdFinished; 
 	}
			
	public void setParameters(InteractionParameters parameters) { 
	this.Parameters = parameters; 
 	}
			
	public void setParticipantsData(InteractionParticipantsDataDTO participantsData) { 
	this.ParticipantsData = participantsData; 
 	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(5883)).append(HoldFinished)
		.append(StringTable.get(5884)).append(ParticipantsData)
		.append(StringTable.get(5885)).append(ConnectionType)
		.append(StringTable.get(5886)).append(Parameters)
		.append(StringTable.get(5887)).toString();
	}
		
}
