/*
 * Implements the outgoing events by sending broadcasts through the injected
 * AndroidBroadcastManager, and keeps the listener and receiver list used for incoming monitoring.
 * Each closing event goes out twice: first a legacy action with an Int status (1 for success, 0
 * for error), then a plain action with no extras. startIncomingBroadcastsMonitoring stores the
 * listener before calling registerReceivers. stopIncomingBroadcastsMonitoring clears the listener,
 * then unregisters and empties the receiver list.
 */
package com.zennotor.vcc.android.communication

import android.content.BroadcastReceiver
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import n.n_2

internal open class LivebankDefaultExternalAppCommunicationApi @Inject constructor(
    private val broadcastManager: AndroidBroadcastManager,
) : ExternalAppCommunicationApi {

    private var listener: ExternalAppCommunicationApiListener? = null

    /**
     * Holds the receivers to remove on stop; it is cleared after unregistering, so a second stop
     * passes an empty list and removes nothing.
     */
    private val registeredReceiversList = mutableListOf<BroadcastReceiver>()

    private fun broadcastLivebankClosedSuccessfullyLegacy() {
        Timber.d(n_2.a(29180))
        broadcastManager.sendBroadcast(n_2.a(29181), n_2.a(29182), 1)
    }

    private fun broadcastLivebankClosedWithErrorLegacy() {
        Timber.w(n_2.a(29183))
        broadcastManager.sendBroadcast(n_2.a(29184), n_2.a(29185), 0)
    }

    private fun registerReceivers() {
        if (!registeredReceiversList.isEmpty()) return
    }

    private fun unregisterReceivers() {
        Timber.d(n_2.a(29186))
        broadcastManager.unregisterReceivers(registeredReceiversList)
        registeredReceiversList.clear()
    }

    override fun broadcastLivebankClosedSuccessfully() {
        Timber.d(n_2.a(29187))

        broadcastLivebankClosedSuccessfullyLegacy()
        broadcastManager.sendBroadcast(n_2.a(29188))
    }

    override fun broadcastLivebankClosedWithError() {
        Timber.w(n_2.a(29189))

        broadcastLivebankClosedWithErrorLegacy()
        broadcastManager.sendBroadcast(n_2.a(29190))
    }

    override fun broadcastLivebankHidden() {
        Timber.d(n_2.a(29191))
        broadcastManager.sendBroadcast(n_2.a(29192))
    }

    override fun broadcastSessionExtend() {
        broadcastManager.sendBroadcast(n_2.a(29193))
    }

    override fun broadcastUserActivity(userIsActive: Boolean) {
        // The Boolean overload puts userIsActive into the intent's extras as a Boolean value.
        broadcastManager.sendBroadcast(n_2.a(29194), n_2.a(29195), userIsActive)
    }

    override fun startIncomingBroadcastsMonitoring(listener: ExternalAppCommunicationApiListener) {
        Timber.d(n_2.a(29197) + listener)
        this.listener = listener
        registerReceivers()
    }

    override fun stopIncomingBroadcastsMonitoring() {
        Timber.d(n_2.a(29198))
        listener = null
        unregisterReceivers()
    }
}
