/*
 * Holds one byte array of log data, stored and returned by reference without copying; toString
 * appends it between two StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InteractionLogDto {

	 
	public byte[] LogData;
		
	public byte[] getLogData() { 
	return LogData; 
	}
		
	public void setLogData(byte[] logData) { 
	this.LogData = logData; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(992)).append(LogData)
		.append(StringTable.get(993)).toString();
	}
		
}
