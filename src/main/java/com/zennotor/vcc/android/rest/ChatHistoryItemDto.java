/*
 * Describes one chat history item, whose kind is given by ItemType. Each item has ids, a send
 * time, a display name and role, the message text, file fields, the agent's public id and two
 * read-state flags. It is one flat class of public fields, each with a getter and setter, and
 * toString lists all of them.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

public class ChatHistoryItemDto
{
	public ChatHistoryItemType getItemType()
	{
		return this.ItemType;
	}

	public void setItemType(ChatHistoryItemType itemType)
	{
		this.ItemType = itemType;
	}

	public ChatHistoryItemType ItemType;

	/**
	 * Both accessors of Id are marked deprecated, but the public field itself is not, and toString
	 * still prints it.
	 */
	@Deprecated
	public long getId()
	{
		return this.Id;
	}

	@Deprecated
	public void setId(long id)
	{
		this.Id = id;
	}

	/**
	 * Primitive long, so an absent id reads 0.
	 */
	public long Id;

	public String getExternalId()
	{
		return this.ExternalId;
	}

	public void setExternalId(String externalId)
	{
		this.ExternalId = externalId;
	}

	/**
	 * A string id kept alongside the numeric Id; it can be null, whereas Id can only fall back to
	 * 0.
	 */
	public String ExternalId;

	public Date getSentTime()
	{
		return this.SentTime;
	}

	public void setSentTime(Date sentTime)
	{
		this.SentTime = sentTime;
	}

	/**
	 * java.util.Date is mutable and the getter returns the stored object, so a caller that changes
	 * it also changes this item.
	 */
	public Date SentTime;

	public String getDisplayName()
	{
		return this.DisplayName;
	}

	public void setDisplayName(String displayName)
	{
		this.DisplayName = displayName;
	}

	public String DisplayName;

	public ChatHistoryItemRole getRole()
	{
		return this.Role;
	}

	public void setRole(ChatHistoryItemRole role)
	{
		this.Role = role;
	}

	public ChatHistoryItemRole Role;

	public String getMessage()
	{
		return this.Message;
	}

	public void setMessage(String message)
	{
		this.Message = message;
	}

	public String Message;

	public String getFileId()
	{
		return this.FileId;
	}

	public void setFileId(String fileId)
	{
		this.FileId = fileId;
	}

	public String FileId;

	public String getFileName()
	{
		return this.FileName;
	}

	public void setFileName(String fileName)
	{
		this.FileName = fileName;
	}

	public String FileName;

	public String getExtension()
	{
		return this.Extension;
	}

	public void setExtension(String extension)
	{
		this.Extension = extension;
	}

	public String Extension;

	public String getAgentPublicId()
	{
		return this.AgentPublicId;
	}

	public void setAgentPublicId(String agentPublicId)
	{
		this.AgentPublicId = agentPublicId;
	}

	public String AgentPublicId;

	public int getFileSize()
	{
		return this.FileSize;
	}

	public void setFileSize(int fileSize)
	{
		this.FileSize = fileSize;
	}

	/**
	 * int, so a missing size reads 0 and no value above Integer.MAX_VALUE can be held.
	 */
	public int FileSize;

	public boolean getIsRead()
	{
		return this.IsRead;
	}

	public void setIsRead(boolean isRead)
	{
		this.IsRead = isRead;
	}

	/**
	 * IsRead and IsHistoric are primitive booleans that read false when never set.
	 */
	public boolean IsRead;

	public boolean getIsHistoric()
	{
		return this.IsHistoric;
	}

	public void setIsHistoric(boolean isHistoric)
	{
		this.IsHistoric = isHistoric;
	}

	public boolean IsHistoric;

	@Override
	public String toString()
	{
		// Prints the fields in declaration order except AgentPublicId, which is moved to the end
		// as the value passed to TextBuilder.finish.
		return TextBuilder.finish(TextBuilder.start(StringTable.get(18809)).append(this.ItemType)
					.append(StringTable.get(18810)).append(this.Id)
					.append(StringTable.get(18811)).append(this.ExternalId)
					.append(StringTable.get(18812)).append(this.SentTime)
					.append(StringTable.get(18813)).append(this.DisplayName)
					.append(StringTable.get(18814)).append(this.Role)
					.append(StringTable.get(18815)).append(this.Message)
					.append(StringTable.get(18816)).append(this.FileId)
					.append(StringTable.get(18817)).append(this.FileName)
					.append(StringTable.get(18818)).append(this.Extension)
					.append(StringTable.get(18819)).append(this.FileSize)
					.append(StringTable.get(18820)).append(this.IsRead)
					.append(StringTable.get(18821)).append(this.IsHistoric)
					.append(StringTable.get(18822)), this.AgentPublicId, StringTable.get(18823));
	}
}
