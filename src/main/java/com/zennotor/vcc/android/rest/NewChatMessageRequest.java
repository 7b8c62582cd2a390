/*
 * Wraps one MessengerChatMessageDto as the body of a new chat message request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class NewChatMessageRequest {
	/**
	 * The field shares its type's name. In an expression the bare name means this field, so a
	 * static member of the type would need the fully qualified name here.
	 */
	public MessengerChatMessageDto MessengerChatMessageDto;

	public MessengerChatMessageDto getMessengerChatMessageDto() {
		return MessengerChatMessageDto;
	}

	public void setMessengerChatMessageDto(MessengerChatMessageDto value) {
		this.MessengerChatMessageDto = value;
	}
	
	@Override
	public String toString() {
		return TextBuilder.begin(StringTable.get(45893))
                .append(MessengerChatMessageDto).append(StringTable.get(45894))
                .toString();
	}


}
