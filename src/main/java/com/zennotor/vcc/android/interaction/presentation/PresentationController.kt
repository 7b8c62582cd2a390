package com.zennotor.vcc.android.interaction.presentation

import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.shared.events.EventsSubscriber

/**
 * Event subscription comes from EventsSubscriber. In LivebankPresentationController, a listener
 * only hears changes delivered after it attaches, and may be called on a background scheduler
 * thread.
 */
interface PresentationController : EventsSubscriber {
    /**
     * Is the interaction presentation running?
     *
     * @return binary state - is presentation running
     */
    val isPresentationRunning: Boolean

    /**
     * Attaches [PresentationStateChangedListener] to notify about presentation state change.
     *
     * @param listener - implementation of [com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener]
     */
    fun attachPresentationStateChangedListener(listener: PresentationStateChangedListener)

    /**
     * Detaches [PresentationStateChangedListener].
     *
     * @param listener - implementation of [com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener]
     */
    fun detachPresentationStateChangedListener(listener: PresentationStateChangedListener)
}
