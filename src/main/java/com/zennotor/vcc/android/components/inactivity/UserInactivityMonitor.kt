/*
 * Contract for a tap-driven monitor with attachable listeners and a clear() teardown.
 */
package com.zennotor.vcc.android.components.inactivity

interface UserInactivityMonitor {

    fun attachUserInactivityListener(userInactivityListener: UserInactivityListener)

    fun detachUserInactivityListener(userInactivityListener: UserInactivityListener)

    fun clear()

    fun notifyUserTap()
}
