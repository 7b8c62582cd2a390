/*
 * Concrete disconnect, close and navigation actions that a navigator chooses among when an exit
 * event arrives.
 */
package com.zennotor.vcc.android.components.navigation.exitActions

interface ExitActionsProvider {
    fun askForDisconnect()
    fun disconnectAndClose()
    fun exitAVWithCC()
    fun exitCC()
    fun exitError()
    fun exitInitialization()
    fun exitNWC()
    fun exitSessionExpired()
    fun exitSummary()
    fun openInteractionView()
    fun openPreviousScreen()
    fun terminateLivebank()
}
