/*
 * Tells availability listeners when the connection is lost or restored, and reports a loss only
 * after a 3000 ms timer. The base receiver picks which notify method runs on each broadcast.
 * Pending timers sit in a composite disposable, so an availability event or cleanup disposes them
 * before they fire.
 */
package com.zennotor.vcc.android.receivers

import android.net.NetworkInfo
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import StringResources.StringTable
import unnamed.TextBuilder
import java.util.concurrent.TimeUnit

class ConnectivityAvailabilityBroadcastReceiver @Inject constructor() : ConnectivityBroadcastReceiver<ConnectivityAvailabilityListener>() {

    private val compositeDisposable = CompositeDisposable()

    private fun clearDisposables() {
        compositeDisposable.clear()
    }

    private fun collect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * After this, no queued loss timer can reach a listener.
     */
    override fun cleanup() {
        clearAbortBroadcast()
        clearListeners()
        clearDisposables()
    }

    /**
     * Each loss broadcast adds its own timer, so two losses within the delay notify listeners
     * twice unless an availability event clears them first.
     */
    override fun notifyConnectionLost() {
        // Listeners are told about the lost connection only after a delay
        collect(TextBuilder.decorate(Observable.timer(3000L, TimeUnit.MILLISECONDS), StringTable.get(52864))
                .subscribeWithDefaults {
                    stateListeners.forEach { listener ->
                        listener.notifyConnectionUnavailable()
                    }
                })
    }

    override fun notifyConnectionTypeChanged(currentConnection: NetworkInfo) {
        // Cancelling pending timers first means a connection that returns within 3000 ms never
        // produces an unavailable notification.
        clearDisposables()
        stateListeners.forEach { listener ->
            listener.notifyConnectionAvailable()
        }
    }
}
