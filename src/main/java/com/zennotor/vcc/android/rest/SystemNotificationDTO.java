/*
 * Pairs a client message string with a nested SerializableDto log entry.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SystemNotificationDTO {
    public String ClientMessage;

    public SerializableDto LogEntryValue;

    public String getClientMessage() {
        return this.ClientMessage;
    }

    public SerializableDto getLogEntryValue() {
        return this.LogEntryValue;
    }

    public void setClientMessage(String value) {
        this.ClientMessage = value;
    }

    public void setLogEntryValue(SerializableDto value) {
        this.LogEntryValue = value;
    }

    @Override
    public String toString() {
        // ClientMessage is written first, and the LogEntryValue object is appended after it,
        // framed by fragments 22635 through 22637.
        return TextBuilder.startText(StringTable.get(22635)).append(this.ClientMessage).append(StringTable.get(22636)).append(this.LogEntryValue).append(StringTable.get(22637)).toString();
    }
}
