/*
 * Groups an array of MessageInfo entries with an IsComposite flag, each with a getter and setter.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class BusinessExceptionMessageInfoContainer {
    /**
     * Defaults to false; nothing here ties it to the length of the array.
     */
    public boolean IsComposite;
    public MessageInfo[] MessageInfos;

    public boolean getIsComposite() {
        return this.IsComposite;
    }

    public MessageInfo[] getMessageInfos() {
        return this.MessageInfos;
    }

    public void setIsComposite(boolean isComposite) {
        this.IsComposite = isComposite;
    }

    public void setMessageInfos(MessageInfo[] messageInfos) {
        this.MessageInfos = messageInfos;
    }

    @Override
    public String toString() {
        // Arrays.toString writes the entries, or "null" for a null array. The flag and the closing
        // StringTable piece then go to appendBoolean.
        return TextBuilder.appendBoolean(TextBuilder.builder(StringTable.get(31288))
                .append(Arrays.toString(this.MessageInfos)).append(StringTable.get(31289)),
                this.IsComposite, StringTable.get(31290));
    }
}
