/*
 * Adds no fields to BaseDTOControlFrame; toString only wraps the base class text between two
 * StringTable labels.
 */
package com.zennotor.vcc.android.rest;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class InsufficientBandwidthAvailableDTO extends BaseDTOControlFrame {

	@Override public String toString() { 
	return TextBuilder.finishWithString(TextBuilder.startBuilder(StringTable.get(7145)), super.toString(),
		StringTable.get(7146));
	}
	 	
}
