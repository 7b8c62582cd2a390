/*
 * Carries an id, a message text and a Success flag, with accessors and a toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SendGenericMessageDTO {
    public String Id;

    public String Message;

    /**
     * A primitive boolean defaults to false, so an object whose flag was never set reports
     * getSuccess() as false.
     */
    public boolean Success;

    public String getId() {
        return this.Id;
    }

    public String getMessage() {
        return this.Message;
    }

    public boolean getSuccess() {
        return this.Success;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    public void setSuccess(boolean value) {
        this.Success = value;
    }

    @Override
    public String toString() {
        // Success prints first, then Id, and Message is passed last to finishText with fragment
        // 50896.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(50893)).append(this.Success).append(StringTable.get(50894)).append(this.Id).append(StringTable.get(50895)), this.Message, StringTable.get(50896));
    }
}
