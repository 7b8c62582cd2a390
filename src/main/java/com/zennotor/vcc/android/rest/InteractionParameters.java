/*
 * Groups five strings describing an interaction: workgroup, subject id, trigger value, trigger
 * message and entry document id. Each is a public field with a getter and setter that read or
 * write it directly, so any of them may be null or empty.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InteractionParameters {

	 
	public String Workgroup;
		
	public String getWorkgroup() { 
	return Workgroup; 
	}
		
	public void setWorkgroup(String workgroup) { 
	this.Workgroup = workgroup; 
	}
		
	 
	public String SubjectId;
		
	public String getSubjectId() { 
	return SubjectId; 
	}
		
	public void setSubjectId(String subjectId) { 
	this.SubjectId = subjectId; 
	}
		
	 
	public String TriggerValue;
		
	public String getTriggerValue() { 
	return TriggerValue; 
	}
		
	public void setTriggerValue(String triggerValue) { 
	this.TriggerValue = triggerValue; 
	}
		
	 
	public String TriggerMessage;
		
	public String getTriggerMessage() { 
	return TriggerMessage; 
	}
		
	public void setTriggerMessage(String triggerMessage) { 
	this.TriggerMessage = triggerMessage; 
	}
		
	 
	public String EntryDocumentId;
		
	public String getEntryDocumentId() { 
	return EntryDocumentId; 
	}
		
	public void setEntryDocumentId(String entryDocumentId) { 
	this.EntryDocumentId = entryDocumentId; 
	}
	
	@Override public String toString() { 
	// Prints the first four fields in reverse declaration order, TriggerMessage first and
	// Workgroup last, then passes EntryDocumentId to TextBuilder.finishWithString with the closing
	// label.
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(45762)).append(TriggerMessage)
		.append(StringTable.get(45763)).append(TriggerValue)
		.append(StringTable.get(45764)).append(SubjectId)
		.append(StringTable.get(45765)).append(Workgroup)
		.append(StringTable.get(45766)), EntryDocumentId, StringTable.get(45767));
	}
		
}
