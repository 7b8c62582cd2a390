package com.zennotor.vcc.android.components.lifecycle.callbacks

/**
 * Told when the SDK's screens start, come to the foreground, go to the background and finish.
 */
interface LifecycleAppStateListener {
    fun onAppStarted()
    fun onAppForegrounded()
    fun onAppBackgrounded()
    fun onAppFinished()
}
