/*
 * Turns per-activity lifecycle events into app-level events by counting live activities and
 * notifying registered listeners. Create and destroy move the counter, so the app counts as
 * started when it reaches one and finished when it drops below one. Background and foreground
 * events are forwarded only while exactly one activity is counted.
 */
package com.zennotor.vcc.android.components.lifecycle

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.Volatile
import n.n_2

@Singleton
class LivebankLifecycleAppStateComponent @Inject constructor() : LifecycleAppStateComponent {
  /**
   * This is a plain list with no synchronization. Attach skips duplicates, and listeners are
   * notified in attach order.
   */
  private val lifecycleAppStateListeners: MutableList<LifecycleAppStateListener> = mutableListOf()

  @Volatile
  var activitiesCounter = AtomicInteger()

  override fun attachLifecycleAppStateListener(listener: LifecycleAppStateListener) {
    if (!lifecycleAppStateListeners.contains(listener)) {
      Timber.d(n_2.a(42175) + listener + n_2.a(42176) + lifecycleAppStateListeners)

      lifecycleAppStateListeners.add(listener)
    }
  }

  override fun clear() {
    lifecycleAppStateListeners.clear()
  }

  override fun detachLifecycleAppStateListener(listener: LifecycleAppStateListener) {
    this.lifecycleAppStateListeners.remove(listener)
    Timber.d(n_2.a(42178) + listener + n_2.a(42179) + lifecycleAppStateListeners)
  }

  override fun onActivityBackgrounded() {
    Timber.d(n_2.a(42180))
    // With two activities alive, a background event from one of them is not forwarded, because the
    // counter reads two.
    if (activitiesCounter.get() == 1) {
      Timber.d(n_2.a(42181))

      lifecycleAppStateListeners.forEach { it.onAppBackgrounded() }
    }
  }

  override fun onActivityCreated() {
    Timber.d(n_2.a(42182) + activitiesCounter.get())
    if (activitiesCounter.incrementAndGet() == 1) {
      Timber.d(n_2.a(42183))

      lifecycleAppStateListeners.forEach { it.onAppStarted() }
    }
  }

  override fun onActivityDestroyed() {
    Timber.d(n_2.a(42184) + activitiesCounter.get())

    // The check uses < 1 rather than == 0, so a destroy that drives the counter below zero still
    // reports finish every time.
    if (activitiesCounter.decrementAndGet() < 1) {
      Timber.d(n_2.a(42185))

      lifecycleAppStateListeners.forEach { it.onAppFinished() }
    }
  }

  override fun onActivityForegrounded() {
    Timber.d(n_2.a(42186))

    if (activitiesCounter.get() == 1) {
      Timber.d(n_2.a(42187))

      lifecycleAppStateListeners.forEach { it.onAppForegrounded() }
    }
  }
}
