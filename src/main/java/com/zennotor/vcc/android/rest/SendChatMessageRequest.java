/*
 * Holds a chat message text and its ChatEntryType as the two fields of a request object.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SendChatMessageRequest {
    public String Message;

    public ChatEntryType Type;

    public String getMessage() {
        return this.Message;
    }

    public ChatEntryType getType() {
        return this.Type;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    public void setType(ChatEntryType value) {
        this.Type = value;
    }

    @Override
    public String toString() {
        // Message is written before Type, framed by StringTable fragments 37595 through 37597.
        return TextBuilder.startText(StringTable.get(37595)).append(this.Message).append(StringTable.get(37596)).append(this.Type).append(StringTable.get(37597)).toString();
    }
}
