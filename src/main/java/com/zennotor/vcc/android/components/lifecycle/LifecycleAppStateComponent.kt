/*
 * Defines how activity lifecycle events reach a component that keeps app-level state and manages
 * attached lifecycle listeners.
 */
package com.zennotor.vcc.android.components.lifecycle

import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener

interface LifecycleAppStateComponent {
  fun attachLifecycleAppStateListener(listener: LifecycleAppStateListener)
  fun clear()
  fun detachLifecycleAppStateListener(listener: LifecycleAppStateListener)
  fun onActivityBackgrounded()
  fun onActivityCreated()
  fun onActivityDestroyed()
  fun onActivityForegrounded()
}
