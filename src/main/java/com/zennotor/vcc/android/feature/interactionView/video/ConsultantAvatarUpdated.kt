package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

/**
 * Updates consultant avatar.
 *
 * @param avatarType Determines whether host or guest avatar should be updated.
 * @param avatarData Contains data about consultant avatar.
 */
data class ConsultantAvatarUpdated(val avatarType : AvatarType, val avatarData: AvatarData?) : VideoActionModel
