package com.zennotor.vcc.android.components.inactivity

/**
 * Told when the user has been idle past the warning threshold and past the disconnect threshold.
 * Both default to doing nothing, so a listener overrides only what it handles.
 */
interface UserInactivityListener {
    fun onUserInactivityWarning() {
    }

    fun onUserInactivityTimeElapsed() {
    }
}
