package com.zennotor.vcc.shared.interaction.avatars

/**
 * Told by the avatar provider when one of the current avatars has been downloaded anew.
 */
interface AvatarChangedListener {
    fun onClientAvatarChanged()
    fun onConsultantHostAvatarChanged()
    fun onConsultantGuestAvatarChanged()
}
