/*
 * Receives back, exit, disconnect, summary, error and expiry events, which an implementation maps
 * to exit actions.
 */
package com.zennotor.vcc.android.components.navigation.exitActions

interface ExitActionsNavigator {
    fun backButtonPressed()

    fun disconnectPressed()

    fun exitButtonPressed()

    fun exitErrorScreenPressed()

    fun exitSummaryPressed()

    fun sessionExpired()

    fun terminateLivebank()
}
