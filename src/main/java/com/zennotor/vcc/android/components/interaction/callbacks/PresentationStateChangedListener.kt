package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.business.ServicesState

/**
 * Told when the consultant's screen presentation starts, pauses or stops.
 */
interface PresentationStateChangedListener {
	fun onPresentationStateChanged(presentationState: ServicesState)
}
