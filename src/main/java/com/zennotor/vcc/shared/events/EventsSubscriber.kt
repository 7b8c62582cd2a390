/*
 * Contract for event subscribers: subscriptions opened in subscribeEvents are added to the shared
 * disposables so unsubscribeEvents can drop them together.
 */
package com.zennotor.vcc.shared.events

import androidx.annotation.CallSuper
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import n.n_2

interface EventsSubscriber {
  val disposables: CompositeDisposable
  /**
   * The extension and collect(Disposable) share one JVM signature, so JvmName renames this one.
   */
  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("collectDisposable")
  fun Disposable.collect() {
    disposables.add(this)
  }

  /**
   * Same as Disposable.collect(), for a subscription passed as an argument.
   */
  fun collect(disposable: Disposable) {
    disposables.add(disposable)
  }

  fun subscribeEvents()
  /**
   * Overrides must call super, or collected subscriptions stay live.
   */
  @CallSuper
  fun unsubscribeEvents() {
    Timber.d(
      n_2.a(39421)
    )
    // clear, unlike dispose, leaves the container reusable for a later subscribeEvents.
    disposables.clear()
  }
}
