package com.zennotor.vcc.shared.interaction.clientWindowState

import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener

/**
 * Follows the app's life cycle and tells the server when the app goes to the background or the
 * foreground, or is finished or started again.
 */
interface ClientWindowStateController : LifecycleAppStateListener {
    val appRunningState: LivebankAppRunningState
    val appVisibilityState: LivebankAppVisibilityState
}
