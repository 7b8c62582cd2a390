/*
 * AudioModel carrying a guest consultant avatar update; null is allowed, and toString wraps it in
 * n_2.a fragments.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

import n.n_2

data class ConsultantGuestAvatarUpdated(
    val consultantGuestAvatarData: AvatarData?
) : AudioModel {

    override fun toString() =
        StringBuilder(n_2.a(24783)).append(consultantGuestAvatarData).append(n_2.a(24784)).toString()
}
