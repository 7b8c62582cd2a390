/*
 * Callback for a successful interaction initialization with media; its default empty body makes
 * overriding optional.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedWithMediaEvent

interface InteractionMediaAvailabilityListener {
    fun onInteractionInitializationWithMediaSuccess(event: InteractionInitializedWithMediaEvent) {}
}
