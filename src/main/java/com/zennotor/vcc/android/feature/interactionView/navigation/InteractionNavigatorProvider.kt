/*
 * Exposes the current InteractionNavigator through one property and lets a navigator be attached
 * and later detached.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation

interface InteractionNavigatorProvider {
    val interactionNavigator: InteractionNavigator

    fun attachInteractionNavigator(interactionNavigator: InteractionNavigator)
    fun detachInteractionNavigator(interactionNavigator: InteractionNavigator)
}
