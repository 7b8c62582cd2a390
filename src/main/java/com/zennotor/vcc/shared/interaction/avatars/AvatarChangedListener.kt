package com.zennotor.vcc.shared.interaction.avatars

/**
 * Told by the avatar provider when one of the current avatars has been downloaded anew. Screens
 * that show only the host consultant's avatar need not handle the client and guest changes.
 */
interface AvatarChangedListener {
    fun onClientAvatarChanged() {}
    fun onConsultantHostAvatarChanged()
    fun onConsultantGuestAvatarChanged() {}
}
