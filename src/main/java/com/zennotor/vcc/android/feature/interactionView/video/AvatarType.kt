package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Determines whether updated avatar is for host or guest.
 */
enum class AvatarType {
	/**
	 * ConsultantAvatarUpdated uses this to pick which avatar to replace.
	 */
	HOST,
	GUEST
}
