/*
 * Describes a component that puts an interaction on hold and reports whether a hold is in effect.
 * It tells attached listeners about holds and models a hold as stages from start to finish.
 */
package com.zennotor.vcc.android.interaction.hold

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.shared.events.EventsSubscriber

interface HoldController : EventsSubscriber {

    val isOnHold: Boolean

    fun attachInteractionHoldListener(interactionHoldListener: InteractionHoldListener)

    fun detachInteractionHoldListener(interactionHoldListener: InteractionHoldListener)

    fun hold()

    /**
     * The stages the hold chain emits, in order: Began, Active, Finished.
     */
    sealed class HoldState {

        object Began : HoldState()

        object Active : HoldState()

        object Finished : HoldState()
    }
}
