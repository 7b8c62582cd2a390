/*
 * Holds whether the service is available and its working-hours text. Each is a public field, also
 * reachable through a plain getter and setter. toString labels both values with text from
 * StringTable.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetOutOfWorkingHoursResponse {

	public boolean IsAvailable;

	public String WorkingHours;
		 
	public boolean getIsAvailable() {
	return IsAvailable; 
	}
		
	public String getWorkingHours() {
	return WorkingHours; 
	}
			
	public void setIsAvailable(boolean isAvailable) { 
	this.IsAvailable = isAvailable; 
 	}
			
	public void setWorkingHours(String workingHours) { 
	this.WorkingHours = workingHours; 
 	}
	
	@Override public String toString() { 
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(45917)).append(IsAvailable)
		.append(StringTable.get(45918)), WorkingHours, StringTable.get(45919));
	}
	 	
}
