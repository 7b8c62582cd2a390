/*
 * Action model reporting that the avatar of the given type changed, where a null avatarData is
 * allowed.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

data class AvatarChangedAction(val avatarType: AvatarType, val avatarData: AvatarData?) : ChatActionModel
