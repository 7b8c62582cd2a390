/*
 * Keeps one app-wide reference to whichever InteractionNavigator was attached last.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class LivebankInteractionNavigatorProvider @Inject constructor() : InteractionNavigatorProvider {
    @JvmField
    var interactionNavigatorWrapper: InteractionNavigator? = null

    /**
     * Reading this before any attach, or after the held navigator detaches, throws
     * UninitializedPropertyAccessException.
     */
    override val interactionNavigator: InteractionNavigator
        get() = interactionNavigatorWrapper ?: throw UninitializedPropertyAccessException()

    override fun attachInteractionNavigator(interactionNavigator: InteractionNavigator) {
        interactionNavigatorWrapper = interactionNavigator
    }

    override fun detachInteractionNavigator(interactionNavigator: InteractionNavigator) {
        // Only the navigator currently held can clear the reference. If A is attached and then B,
        // a later detach from A leaves B in place.
        if (interactionNavigatorWrapper == interactionNavigator) {
            interactionNavigatorWrapper = null
        }
    }
}
