/*
 * Reports to external apps whether the user is active, based on taps grouped into fixed time
 * windows. Monitoring runs only while the app is in the foreground: foregrounding subscribes to
 * the tap stream, and backgrounding disposes that subscription. At the end of each window, one or
 * more taps broadcast active and no taps broadcast inactive.
 */
package com.zennotor.vcc.android.components.inactivity

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.exceptions.LivebankApplicationException

import java.util.concurrent.TimeUnit

import strings.StringTable

/**
 * Implementation for [UserGlobalInactivityMonitor] that broadcasts user's global (e.g. foreground - background app) in/activity.
 */
@Singleton
class UserGlobalInactivityBroadcaster @Inject constructor(
    private val externalAppCommunicationApi: ExternalAppCommunicationApi,
    lifecycleAppStateComponent: LifecycleAppStateComponent
) : UserGlobalInactivityMonitor,
    LifecycleAppStateListener {

    /**
     * A PublishSubject keeps no history, so taps made while nothing is subscribed are lost.
     */
    private val tapSubject = PublishSubject.create<Boolean>()
    private lateinit var tapDisposable: Disposable

    init {
        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
    }

    private fun onUserActive() = externalAppCommunicationApi.broadcastUserActivity(true)

    private fun onUserInactive() = externalAppCommunicationApi.broadcastUserActivity(false)

    private fun startInactivityMonitoring() {
        Timber.d(StringTable.get(24202))
        // buffer emits a list every TAPS_BUFFER_TIME ms, even an empty one. Example: taps at 1 s
        // and 3 s give a two-item list and an active broadcast. A 5-second window with no taps
        // gives an empty list and an inactive broadcast. An error is logged and rethrown as
        // LivebankApplicationException.
        tapDisposable = tapSubject
            .buffer(TAPS_BUFFER_TIME, TimeUnit.MILLISECONDS)
            .subscribeWithDefaults(
                onError = {
                    Timber.e(StringTable.get(29625) + it)
                    throw LivebankApplicationException()
                },
                onComplete = {
                    Timber.w(StringTable.get(29612))
                },
                onNext = { taps ->
                    // Any tap within the buffered period counts as user activity
                    taps.filter { it }.ifEmpty { null }
                        ?.also { onUserActive() }
                        ?: onUserInactive()
                }
            )
    }

    private fun stopInactivityMonitoring() {
        Timber.d(StringTable.get(24204))
        // After this, taps still reach tapSubject but nothing is broadcast until the app is
        // foregrounded again.
        tapDisposable.dispose()
    }


    /* UserGlobalInactivityMonitor */

    override fun notifyUserTap() = tapSubject.onNext(true)

    /* LifecycleAppStateListener */

    override fun onAppStarted() {}

    /**
     * Each foreground event creates a new buffered subscription and assigns it to tapDisposable.
     */
    override fun onAppForegrounded() = startInactivityMonitoring()

    override fun onAppBackgrounded() = stopInactivityMonitoring()

    override fun onAppFinished() {}
}
