/*
 * Holds the details of one chat file transfer: its name parts, size, origin, owning party,
 * timestamp and history flag. Every upload event in this package embeds one, so this toString text
 * appears nested inside theirs.
 */
package com.zennotor.vcc.android.components.chat.files.events

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import strings.StringTable

/**
 * Only id, name, extension, size, source and partyPublicId must be passed. path falls back to a
 * StringTable entry rather than null, timestamp falls back to 0 and isFileHistorical to false.
 */
data class FileTransferEvent(
    val id: String?,
    val name: String,
    val extension: String,
    val description: String? = null,
    val fullName: String? = null,
    val size: Int,
    val sendingBack: Boolean? = null,
    val path: String? = StringTable.get(17960),
    val timestamp: Long = 0,
    val isFileHistorical: Boolean = false,
    val externalId: String? = null,
    val source: ChatMessageSource,
    val partyPublicId: String?
) {

    /**
     * Labels come from StringTable, with the fields following in declaration order. Null fields
     * print as null.
     */
    override fun toString(): String =
        StringBuilder(StringTable.get(17964))
            .append(id).append(StringTable.get(17965))
            .append(name).append(StringTable.get(17966))
            .append(extension).append(StringTable.get(17967))
            .append(description).append(StringTable.get(17968))
            .append(fullName).append(StringTable.get(17969))
            .append(size).append(StringTable.get(17970))
            .append(sendingBack).append(StringTable.get(17971))
            .append(path).append(StringTable.get(17972))
            .append(timestamp).append(StringTable.get(17973))
            .append(isFileHistorical).append(StringTable.get(17974))
            .append(externalId).append(StringTable.get(17975))
            .append(source).append(StringTable.get(17976))
            .append(partyPublicId).append(StringTable.get(17977))
            .toString()
}
