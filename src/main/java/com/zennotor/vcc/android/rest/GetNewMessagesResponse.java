/*
 * Holds the newest chat items as a ChatHistoryItemDto array; toString joins each item's own text
 * with Arrays.toString, showing null if the array was never set.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetNewMessagesResponse
{
    public ChatHistoryItemDto[] NewestItems;

    public ChatHistoryItemDto[] getNewestItems() {return this.NewestItems;}

    public void setNewestItems(ChatHistoryItemDto[] value) {this.NewestItems = value;}

    @Override
    public String toString()
    {
        return TextBuilder.start(StringTable.receive(7256)).append(Arrays.toString(this.NewestItems)).append(StringTable.receive(7257)).toString();
    }
}
