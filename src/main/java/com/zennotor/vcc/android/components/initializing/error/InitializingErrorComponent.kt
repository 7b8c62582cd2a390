package com.zennotor.vcc.android.components.initializing.error

import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent

/**
 * Turns failures of the start (session creation, technical verification, interaction creation)
 * into error events for the attached listeners.
 */
interface InitializingErrorComponent {

    fun attachInitializingErrorListener(listener: InitializingErrorListener)

    fun detachInitializingErrorListener(listener: InitializingErrorListener)

    fun handleSessionInitializationError(event: SessionInitializationFailedEvent)

    fun handleTechnicalVerificationError(throwable: Throwable)

    fun handleInteractionInitializationError(event: InteractionCreationFailedEvent)
}
