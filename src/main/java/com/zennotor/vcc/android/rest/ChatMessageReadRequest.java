/*
 * Pairs a LastMessageExternalId string with an IsReadMessageType value. Both start null, and the
 * setters accept any value, including null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ChatMessageReadRequest
{

	public String LastMessageExternalId;
	public IsReadMessageType MessageType;

	public String getLastMessageExternalId()
	{
		return this.LastMessageExternalId;
	}

	public IsReadMessageType getMessageType()
	{
		return this.MessageType;
	}

	public void setLastMessageExternalId(String value)
	{
		this.LastMessageExternalId =  value;
	}

	public void setMessageType(IsReadMessageType value)
	{
		this.MessageType =  value;
	}

	@Override
	public String toString()
	{
		// Interleaves three StringTable labels with the two fields, external id first.
		return TextBuilder.start(StringTable.get(9462)).append(this.LastMessageExternalId).append(StringTable.get(9463)).append(this.MessageType).append(StringTable.get(9464)).toString();
	}
}
