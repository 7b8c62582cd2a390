/*
 * Resolves which avatar a chat message should show and compares avatars by their buffers. Also
 * turns a download response into AvatarData and maps an avatar kind onto a download service type.
 * Resolution reads live avatars from an AvatarProvider and, as a side effect, stores them per
 * sender for later historical lookups.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.PartyRole
import StringResources.StringTable

fun ChatMessage.findAvatarData(avatarProvider: AvatarProvider, partyData: PartyData?): AvatarData? {
    // A message without a sender public id gets no avatar and stores nothing.
    val senderPublicId = partyPublicId ?: return null

    val senderRole = partyData?.role

    val avatarData: AvatarData? = when {
        senderPublicId.isEmpty() -> null
        // A live message with a known role takes the provider's current host or guest avatar, and
        // any other role is logged and gives null. Historical messages, or messages with no role,
        // use the per-sender store.
        isHistorical.not() && senderRole != null -> when (senderRole) {
            PartyRole.Agent -> avatarProvider.consultantHostAvatar
            PartyRole.AgentGuest -> avatarProvider.consultantGuestAvatar
            else -> {
                Timber.w(StringTable.get(0x2680) + senderRole)
                null
            }
        }
        else -> avatarProvider.getConsultantHistoricalAvatar(senderPublicId)
    }
    // Separately from the lookup, an Agent or AgentGuest sender's current avatar is stored under
    // its id, including for historical messages.
    when (senderRole) {
        PartyRole.Agent -> avatarProvider.addHistorical(
            senderPublicId, avatarProvider.consultantHostAvatar)

        PartyRole.AgentGuest -> avatarProvider.addHistorical(
            senderPublicId, avatarProvider.consultantGuestAvatar)

        else -> return avatarData
    }
    return avatarData
}

/**
 * Buffers are compared with ==, so each pair matches only if both are the same array instance or
 * both are null. A null receiver matches only when all three of other's buffers are null.
 */
fun AvatarData?.imageBufferEquals(other: AvatarData): Boolean =
    this?.getImageBuffer(AvatarImageSize.Small) == other.getImageBuffer(AvatarImageSize.Small) &&
            this?.getImageBuffer(AvatarImageSize.Medium) == other.getImageBuffer(AvatarImageSize.Medium) &&
            this?.getImageBuffer(AvatarImageSize.Large) == other.getImageBuffer(AvatarImageSize.Large)


/**
 * A null response gives an empty AvatarData rather than null, and its isAvailable is false.
 */
fun DownloadAvatarResponse?.mapToAvatar(): AvatarData? =
    if (this == null) AvatarData()
    else AvatarData(largeImage, mediumImage, smallImage)

/**
 * Only DEFAULT and SPECIFIC can be reached from an AvatarType.
 */
fun AvatarType.toAvatarServiceType(): AvatarServiceProxy.AvatarServiceType =
    when (this) {
        is AvatarType.Default -> AvatarServiceProxy.AvatarServiceType.DEFAULT
        is AvatarType.Specific -> AvatarServiceProxy.AvatarServiceType.SPECIFIC
        else -> throw IllegalArgumentException(StringTable.get(9859) + this)
    }
