/*
 * Response holding an array of chat history items. toString uses Arrays.toString, which lists each
 * element's own text in brackets and gives the text null when the array is null.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class GetRecentChatMessagesResponse {

	 
	public ChatHistoryItemDto[] ChatHistoryItems;
		
	public ChatHistoryItemDto[] getChatHistoryItems() { 
	return ChatHistoryItems; 
	}
		
	public void setChatHistoryItems(ChatHistoryItemDto[] chatHistoryItems) { 
	this.ChatHistoryItems = chatHistoryItems; 
	}
	
	@Override public String toString() { 
	return TextBuilder.startBuilder(StringTable.get(51211)).append(Arrays.toString(ChatHistoryItems))
		.append(StringTable.get(51212)).toString();
	}
		
}
