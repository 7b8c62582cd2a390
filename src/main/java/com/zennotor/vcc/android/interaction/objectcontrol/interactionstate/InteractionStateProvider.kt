package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.shared.interaction.InteractionObjectState

/**
 * Holds the state of the interaction object and lets it move only along allowed transitions.
 */
interface InteractionStateProvider {
    val state: InteractionObjectState

    /**
     * Each new state after a change.
     */
    val stateStream: Observable<InteractionObjectState>

    /**
     * Moves to the new state; a transition that is not allowed throws.
     */
    fun changeState(newState: InteractionObjectState)
}
