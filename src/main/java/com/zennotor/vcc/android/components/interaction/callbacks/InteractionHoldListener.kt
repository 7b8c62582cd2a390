package com.zennotor.vcc.android.components.interaction.callbacks

/**
 * Told when the consultant has put the interaction on hold.
 */
interface InteractionHoldListener {
	fun onInteractionHold()
}
