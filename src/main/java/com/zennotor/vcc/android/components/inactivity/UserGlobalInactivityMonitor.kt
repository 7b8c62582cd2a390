/*
 * Contract for reporting user taps to an app-wide inactivity tracker.
 */
package com.zennotor.vcc.android.components.inactivity

interface UserGlobalInactivityMonitor {

    fun notifyUserTap()
}
