/*
 * Holds one chat entry as mutable public fields, each also reachable through a plain getter and
 * setter that neither validate nor copy what they are given. toString builds a readable dump by
 * alternating StringTable labels, fetched by fixed index, with the field values.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

public class ChatMessageDto
{

	public Date AbsoluteTime;
	public String ExternalId;
	/**
	 * Primitive, so an instance that was never populated reads 0 here, while the reference fields
	 * stay null.
	 */
	public long Id;
	public boolean IsRead;
	public String Message;
	public boolean MessageNotDelivered;
	public ChatEntryType Type;

	public Date getAbsoluteTime()
	{
		return this.AbsoluteTime;
	}

	public String getExternalId()
	{
		return this.ExternalId;
	}

	public long getId()
	{
		return this.Id;
	}

	public boolean getIsRead()
	{
		return this.IsRead;
	}

	public String getMessage()
	{
		return this.Message;
	}

	public boolean getMessageNotDelivered()
	{
		return this.MessageNotDelivered;
	}

	public ChatEntryType getType()
	{
		return this.Type;
	}

	public void setAbsoluteTime(Date value)
	{
		this.AbsoluteTime =  value;
	}

	public void setExternalId(String value)
	{
		this.ExternalId =  value;
	}

	public void setId(long value)
	{
		this.Id =  value;
	}

	public void setIsRead(boolean value)
	{
		this.IsRead =  value;
	}

	public void setMessage(String value)
	{
		this.Message =  value;
	}

	public void setMessageNotDelivered(boolean value)
	{
		this.MessageNotDelivered =  value;
	}

	public void setType(ChatEntryType value)
	{
		this.Type =  value;
	}

	@Override
	public String toString()
	{
		// Appends the fields in the order Id, ExternalId, Message, AbsoluteTime,
		// MessageNotDelivered, IsRead, Type, which differs from declaration order. When adding a
		// field, keep each label index paired with its value.
		return TextBuilder.start(StringTable.get(2633)).append(this.Id).append(StringTable.get(2634)).append(this.ExternalId).append(StringTable.get(2635)).append(this.Message).append(StringTable.get(2636)).append(this.AbsoluteTime).append(StringTable.get(2637)).append(this.MessageNotDelivered)
				.append(StringTable.get(2638)).append(this.IsRead).append(StringTable.get(2639)).append(this.Type).append(StringTable.get(2640)).toString();
	}
}
