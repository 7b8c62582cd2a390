package com.zennotor.vcc.android.events.av

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo

/**
 * New on-screen debug information; null clears it.
 */
data class OnScreenDebugEvent(val generalScreenDebugInfo: GeneralScreenDebugInfo?)
