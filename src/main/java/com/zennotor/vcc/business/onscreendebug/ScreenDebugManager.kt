/*
 * Declares a screen-debug relay: initialize and dispose bracket its work, listeners attach and
 * detach, and ChangeListener receives debug info updates and an agent direction id.
 */
package com.zennotor.vcc.business.onscreendebug

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo

interface ScreenDebugManager {
    fun initialize()
    fun dispose()
    fun attachVideoQualityListener(listener: ChangeListener)
    fun detachVideoQualityListener(listener: ChangeListener)
    interface ChangeListener {
        fun setAgentDirectionId(agentHostId: String)
        fun onScreenDebugChange(generalScreenDebugInfoUpdate: GeneralScreenDebugInfo)
    }
}
