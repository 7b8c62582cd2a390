/*
 * Holds internal mapping helpers that turn file-transfer sources into FileTransferEvent values,
 * and turn customer file events into client-attachment chat messages. Both kinds of
 * FileTransferEvent source end in one of two mappers. Uploader data goes through the
 * FileTransmissionInfo mapper, and downloader data goes through the SendFileStartedDtoEvent
 * mapper. The two message builders stamp the message with the current time and mark it as a
 * ClientAttachment.
 */
package com.zennotor.vcc.android.components.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo
import com.zennotor.vcc.shared.business.file.VccFileDownloader
import com.zennotor.vcc.shared.business.file.VccFileUploader
import n.StringTable
import java.util.Date

/**
 * A message counts as typing only when it is a preview message; no other field is checked.
 */
internal fun ChatMessage.isTypingMessage(): Boolean {
    return this.isPreviewMessage
}

/**
 * The message is dated now and sourced as ClientAttachment. In setFileInfo, the file name and size
 * are read back from the message just built, while the file id and extension come from this event.
 */
internal fun CustomerFileEvent.mapToFileMessage(authorDisplayName: String, content: String): ChatMessage {
    val chatMessage = ChatMessage(authorDisplayName, content, Date(), true, ChatMessageSource.ClientAttachment, false, null, null)
    chatMessage.setFileInfo(chatMessage.fileName, fileId, chatMessage.fileSize, extension, ChatMessageSource.ClientAttachment)
    return chatMessage
}

/**
 * Uploader data is always mapped as non-historical and with no sender id.
 */
internal fun VccFileUploader.mapToFileTransferEvent(): FileTransferEvent {
    return fileTransmissionInfoDto.mapToFileTransferEvent(false)
}

/**
 * No party id is passed, so the resulting event's partyPublicId is null.
 */
internal fun VccFileDownloader.mapToFileTransferEvent(): FileTransferEvent {
    return sendFileStartedDtoEvent.mapToFileTransferEvent()
}

/**
 * When this event carries no source, the file is treated as a ConsultantAttachment. Description,
 * full name and externalId come only from this path; the FileTransmissionInfo mapper does not set
 * them.
 */
internal fun SendFileStartedDtoEvent.mapToFileTransferEvent(
    partyPublicId: String? = null
): FileTransferEvent {
    return FileTransferEvent(
        id = dto.fileId,
        name = dto.name,
        extension = dto.extension,
        description = dto.description,
        fullName = dto.fullName,
        size = dto.size,
        timestamp = dto.sendDate.time,
        externalId = dto.externalId,
        source = source ?: ChatMessageSource.ConsultantAttachment,
        partyPublicId = partyPublicId
    )
}

@JvmOverloads
internal fun FileTransmissionInfo.mapToFileTransferEvent(
    isFileHistorical: Boolean = false,
    publicSenderId: String? = null
): FileTransferEvent {
    // A null path is replaced by a fixed string-table text, so the event never carries a null path
    // from here.
    return FileTransferEvent(
        id = fileId,
        name = name,
        extension = extension,
        size = size,
        sendingBack = isSendingBack,
        path = path ?: StringTable.get(13310),
        timestamp = timestamp,
        isFileHistorical = isFileHistorical,
        source = source,
        partyPublicId = publicSenderId
    )
}

/**
 * The author shown is a fixed string-table text, and the message content is the file name. Name,
 * id, size and extension are all copied from the wrapped transfer event.
 */
internal fun FileUploadStartedEvent.mapToFileMessage(): ChatMessage {
    val chatMessage =
        ChatMessage(
            StringTable.get(13299),
            fileTransferEvent.name,
            Date(),
            true,
            ChatMessageSource.ClientAttachment,
            false,
            null,
            null
        )
    chatMessage.setFileInfo(
        fileTransferEvent.name,
        fileTransferEvent.id,
        fileTransferEvent.size,
        fileTransferEvent.extension,
        ChatMessageSource.ClientAttachment
    )
    return chatMessage
}
