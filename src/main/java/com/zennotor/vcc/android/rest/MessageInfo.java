/*
 * Couples a message code with a map of named parameters whose values are untyped Objects.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringTable;

import unnamed.TextBuilder;

public class MessageInfo {
	public String MessageCode;
	/**
	 * Declared as HashMap rather than Map, so setParameters accepts only a HashMap or a subclass.
	 * The map is kept by reference, so later changes made through the caller's reference or the
	 * getter show up here.
	 */
	public HashMap<String, Object> Parameters;

	public String getMessageCode() {
		return MessageCode;
	}

	public HashMap<String, Object> getParameters() {
		return Parameters;
	}

	public void setMessageCode(String value) {
		this.MessageCode = value;
	}

	public void setParameters(HashMap<String, Object> value) {
		this.Parameters = value;
	}
	
	@Override
	public String toString() {
		// The code comes before the parameter map, each followed by a StringTable label.
		return TextBuilder.begin(StringTable.get(27288))
                .append(MessageCode).append(StringTable.get(27289))
                .append(Parameters).append(StringTable.get(27290))
                .toString();
	}


}
