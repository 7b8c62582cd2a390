/*
 * Declares the chat's avatar source: current customer, host-consultant and guest-consultant
 * avatars with availability flags, lifecycle and change-listener hooks, and a per-sender store.
 * findAvatarData in this package writes to that store through addHistorical and reads it back
 * through getConsultantHistoricalAvatar.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface AvatarProvider {

    val customerAvatar: AvatarData?
    val consultantHostAvatar: AvatarData?
    val consultantGuestAvatar: AvatarData?

    val isCustomerAvatarAvailable: Boolean
    val isConsultantHostAvatarAvailable: Boolean
    val isConsultantGuestAvatarAvailable: Boolean

    fun downloadHistoricalAvatar(message: ChatMessage): Single<ChatMessage>
    fun initialize()
    fun dispose()
    fun attachAvatarChangedListener(listener: AvatarChangedListener)
    fun detachAvatarChangedListener(listener: AvatarChangedListener)
    fun addHistorical(senderPublicId: String, avatarData: AvatarData?)
    fun getConsultantHistoricalAvatar(senderPublicId: String): AvatarData?
}
