package com.zennotor.vcc.android.events.presentation

import com.zennotor.vcc.android.business.ServicesState

/**
 * The consultant's screen presentation started, paused or stopped.
 */
data class PresentationEvent(val presentationState: ServicesState)
