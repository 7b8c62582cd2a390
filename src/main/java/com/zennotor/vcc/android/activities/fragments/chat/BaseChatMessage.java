package com.zennotor.vcc.android.activities.fragments.chat;

import com.zennotor.vcc.android.rest.ChatHistoryItemDto;
import com.zennotor.vcc.android.rest.ChatHistoryItemRole;
import com.zennotor.vcc.android.rest.ChatHistoryItemType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One entry of the chat list: a message of the client, the consultant or the system, a file sent by
 * either side, or a list marker (date separator, unread messages, ...). File entries carry the file
 * data set with {@link #setFileInfo}.
 */
public abstract class BaseChatMessage
{
	private String author;
	private String text;
	private Date time;
	private boolean messageNotDelivered;
	private ChatMessageSource source;
	private boolean delivered;
	private long chatMessageId;
	private boolean historical;
	private String externalId;
	private String partyPublicId;
	private boolean seen;

	private String fileName;
	private String fileId;
	private String fileIdServer;
	private int fileSize;
	private String fileExtension;

	private String linkUrl;
	private String previewFileName;

	/**
	 * Set on the "consultant is typing" preview entry, which is replaced by the real message.
	 */
	public boolean previewMessage;

	protected BaseChatMessage(Date date, ChatMessageSource source, String text)
	{
		this(null, text, date, false, source);
	}

	protected BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered, ChatMessageSource source)
	{
		this(author, text, time, messageNotDelivered, source, false, 0L, false, null, null);
	}

	protected BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered, ChatMessageSource source,
			boolean delivered, String externalId, String partyPublicId)
	{
		this(author, text, time, messageNotDelivered, source, delivered, 0L, false, externalId, partyPublicId);
	}

	/**
	 * A null author becomes empty and a null time becomes the moment of creation.
	 */
	protected BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered, ChatMessageSource source,
			boolean delivered, long chatMessageId, boolean isHistorical, String externalId, String partyPublicId)
	{
		this.author = author == null ? "" : author;
		this.text = text;
		this.time = time == null ? new Date() : time;
		this.messageNotDelivered = messageNotDelivered;
		this.source = source;
		this.delivered = delivered;
		this.chatMessageId = chatMessageId;
		this.historical = isHistorical;
		this.externalId = externalId;
		this.partyPublicId = partyPublicId;
	}

	/**
	 * Builds the list entry of one chat history item. The role gives the side (customer, consultant,
	 * consultant guest, system); sent files become attachments of that side; welcome messages are
	 * system information without author. History entries are delivered and historical, and seen when
	 * the server says they were read.
	 */
	public static ChatMessage parse(ChatHistoryItemDto dto)
	{
		ChatHistoryItemType itemType = dto.ItemType;
		ChatHistoryItemRole role = dto.Role;
		boolean isFile = itemType == ChatHistoryItemType.SentFile;

		ChatMessageSource source;
		String author = dto.DisplayName;
		if (itemType == ChatHistoryItemType.WelcomeMessage || role == ChatHistoryItemRole.System)
		{
			source = ChatMessageSource.SystemInformation;
			if (itemType == ChatHistoryItemType.WelcomeMessage)
			{
				author = null;
			}
		}
		else if (role == ChatHistoryItemRole.Customer)
		{
			source = isFile ? ChatMessageSource.ClientAttachment : ChatMessageSource.Client;
		}
		else
		{
			source = isFile ? ChatMessageSource.ConsultantAttachment : ChatMessageSource.Consultant;
		}

		ChatMessage message = new ChatMessage(author, isFile ? dto.FileName : dto.Message, dto.SentTime, false, source,
				true, dto.Id, true, dto.ExternalId, dto.AgentPublicId);
		message.setSeen(dto.IsRead);
		if (isFile)
		{
			message.setFileInfo(dto.FileName, dto.FileId, dto.FileSize, dto.Extension, source);
		}
		return message;
	}

	/**
	 * Marks this entry as a file entry of the given source; returns this entry.
	 */
	public BaseChatMessage setFileInfo(String fileName, String fileId, int fileSize, String fileExtension, ChatMessageSource source)
	{
		this.fileName = fileName;
		this.fileId = fileId;
		this.fileIdServer = fileId;
		this.fileSize = fileSize;
		this.fileExtension = fileExtension == null ? "" : fileExtension;
		this.source = source;
		return this;
	}

	public boolean hasFileContent()
	{
		return source == ChatMessageSource.ClientAttachment || source == ChatMessageSource.ConsultantAttachment;
	}

	/**
	 * A file entry whose file is no longer kept on the server: the history lists it without a file id.
	 */
	public boolean isFileExpired()
	{
		return hasFileContent() && fileId == null;
	}

	public boolean isSourceConsultant()
	{
		return source == ChatMessageSource.Consultant || source == ChatMessageSource.ConsultantAttachment;
	}

	public boolean isSourceClient()
	{
		return source == ChatMessageSource.Client || source == ChatMessageSource.ClientAttachment;
	}

	/**
	 * Welcome (introduction) message of the interaction; subclasses tell which entries are.
	 */
	public abstract boolean isWelcomeMessage();

	public boolean isPreviewMessage()
	{
		return previewMessage;
	}

	/**
	 * Sending time in seconds since the epoch.
	 */
	public long getUnixTimestamp()
	{
		return time.getTime() / 1000;
	}

	/**
	 * Sending time as hours and minutes, e.g. 09:05.
	 */
	public String getTimeAsString()
	{
		return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time);
	}

	public String getId()
	{
		return externalId != null ? externalId : String.valueOf(chatMessageId);
	}

	public String getAuthor()
	{
		return author;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public Date getTime()
	{
		return time;
	}

	public boolean getMessageNotDelivered()
	{
		return messageNotDelivered;
	}

	public ChatMessageSource getSource()
	{
		return source;
	}

	public boolean isDelivered()
	{
		return delivered;
	}

	public void setDelivered(boolean delivered)
	{
		this.delivered = delivered;
	}

	public long getChatMessageId()
	{
		return chatMessageId;
	}

	public boolean isHistorical()
	{
		return historical;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public String getPartyPublicId()
	{
		return partyPublicId;
	}

	public boolean isSeen()
	{
		return seen;
	}

	public void setSeen(boolean seen)
	{
		this.seen = seen;
	}

	public String getFileName()
	{
		return fileName;
	}

	public String getFileId()
	{
		return fileId;
	}

	public String getFileIdServer()
	{
		return fileIdServer;
	}

	public int getFileSize()
	{
		return fileSize;
	}

	public String getFileExtension()
	{
		return fileExtension;
	}

	public String getLinkUrl()
	{
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl)
	{
		this.linkUrl = linkUrl;
	}

	public String getPreviewFileName()
	{
		return previewFileName;
	}

	public void setPreviewFileName(String previewFileName)
	{
		this.previewFileName = previewFileName;
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "{source=" + source + ", author=" + author + ", text=" + text + ", time=" + time
				+ ", delivered=" + delivered + ", externalId=" + externalId + ", fileId=" + fileId + "}";
	}
}
