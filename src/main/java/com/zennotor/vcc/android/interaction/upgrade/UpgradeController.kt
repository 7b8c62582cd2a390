/*
 * Contract for an interaction-type upgrade: check whether one is pending and which type it
 * suggests, register UI listeners, accept or decline it, and subscribe to its events through
 * EventsSubscriber.
 */
package com.zennotor.vcc.android.interaction.upgrade

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.EventsSubscriber

interface UpgradeController : EventsSubscriber {

    val isUpgradeRunning: Boolean
    val suggestedInteractionType: InteractionType
    fun attachInteractionChangedListener(listener: InteractionChangedListener)
    fun detachInteractionChangedListener(listener: InteractionChangedListener)
    fun acceptInteractionChange()
    fun declineInteractionChange()
}
