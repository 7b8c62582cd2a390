/*
 * Identifies one interaction by a string id, a CIC interaction id, an InteractionType and an
 * optional numeric call id. NumericCallId is a boxed Long, so null marks an absent id, and
 * unboxing it into a long then throws NullPointerException. toString lists InteractionId, the type
 * and the call id first, then passes CICInteractionID last to TextBuilder.finishWithString, so its
 * order differs from the field order.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InteractionDTO {

	 
	public String CICInteractionID;
		
	public String getCICInteractionID() { 
	return CICInteractionID; 
	}
		
	public void setCICInteractionID(String cICInteractionID) { 
	this.CICInteractionID = cICInteractionID; 
	}
		
	 
	public String InteractionId;
		
	public String getInteractionId() { 
	return InteractionId; 
	}
		
	public void setInteractionId(String interactionId) { 
	this.InteractionId = interactionId; 
	}
		
	 
	public InteractionType InteractionType;
		
	public InteractionType getInteractionType() { 
	return InteractionType; 
	}
		
	public void setInteractionType(InteractionType interactionType) { 
	this.InteractionType = interactionType; 
	}
		
	 
	public Long NumericCallId;
		
	public Long getNumericCallId() { 
	return NumericCallId; 
	}
		
	public void setNumericCallId(Long numericCallId) { 
	this.NumericCallId = numericCallId; 
	}
	
	@Override public String toString() { 
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(23117)).append(InteractionId)
		.append(StringTable.get(23118)).append(InteractionType)
		.append(StringTable.get(23119)).append(NumericCallId)
		.append(StringTable.get(23120)), CICInteractionID, StringTable.get(23121));
	}
		
}
