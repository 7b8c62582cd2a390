package com.zennotor.vcc.shared.events

import androidx.annotation.CallSuper
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import n.n_2

interface EventsSubscriber {
  fun getDisposables(): CompositeDisposable
  /**
   * Adds this subscription to getDisposables(), so unsubscribeEvents disposes of it.
   */
  fun Disposable.collect() {
    getDisposables().add(this)
  }

  fun subscribeEvents()
  /**
   * Overrides must call super, or collected subscriptions stay active.
   */
  @CallSuper
  fun unsubscribeEvents() {
    Timber.d(
      n_2.a(39421)
    )
    getDisposables().clear()
  }
}
