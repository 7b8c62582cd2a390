/*
 * Pairs a log message with its LoggerLevel, with one plain getter and setter for each field.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class LogInfoDTO {
	public LoggerLevel Level;
	public String LogData;

	public LoggerLevel getLevel() {
		return Level;
	}

	public String getLogData() {
		return LogData;
	}

	public void setLevel(LoggerLevel value) {
		this.Level = value;
	}

	public void setLogData(String value) {
		this.LogData = value;
	}
	
	@Override
	public String toString() {
		// LogData is printed before Level, the reverse of their declaration order, each followed
		// by a StringTable label.
		return TextBuilder.begin(StringTable.get(53985))
                .append(LogData).append(StringTable.get(53986))
                .append(Level).append(StringTable.get(53987))
                .toString();
	}


}
