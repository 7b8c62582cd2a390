/*
 * Groups message identifiers with a MessageDelivered flag: one numeric id, arrays of numeric and
 * external ids, and a last external id. They are exposed through getters and setters that check
 * nothing.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class ChatMessageReadDto
{

	public String[] ChatMessageExternalIds;
	public long ChatMessageId;
	public long[] ChatMessageIds;
	public String LastMessageExternalId;
	public boolean MessageDelivered;

	/**
	 * Returns the stored array itself, so a caller writing into it changes this object; the array
	 * setters likewise keep the caller's array.
	 */
	public String[] getChatMessageExternalIds()
	{
		return this.ChatMessageExternalIds;
	}

	public long getChatMessageId()
	{
		return this.ChatMessageId;
	}

	public long[] getChatMessageIds()
	{
		return this.ChatMessageIds;
	}

	public String getLastMessageExternalId()
	{
		return this.LastMessageExternalId;
	}

	public boolean getMessageDelivered()
	{
		return this.MessageDelivered;
	}

	public void setChatMessageExternalIds(String[] value)
	{
		this.ChatMessageExternalIds =  value;
	}

	public void setChatMessageId(long value)
	{
		this.ChatMessageId =  value;
	}

	public void setChatMessageIds(long[] value)
	{
		this.ChatMessageIds =  value;
	}

	public void setLastMessageExternalId(String value)
	{
		this.LastMessageExternalId =  value;
	}

	public void setMessageDelivered(boolean value)
	{
		this.MessageDelivered =  value;
	}

	@Override
	public String toString()
	{
		// Arrays.toString renders each array as bracketed elements, for example [3, 7], or as null
		// for an unset array. LastMessageExternalId goes to TextBuilder.finish with the closing
		// label rather than through append.
		return TextBuilder.finish(TextBuilder.start(StringTable.get(11358)).append(this.ChatMessageId).append(StringTable.get(11359)).append(Arrays.toString(this.ChatMessageIds)).append(StringTable.get(11360)).append(this.MessageDelivered).append(StringTable.get(11361))
				.append(Arrays.toString(this.ChatMessageExternalIds)).append(StringTable.get(11362)), this.LastMessageExternalId, StringTable.get(11363));
	}
}
