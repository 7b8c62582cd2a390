/*
 * Implements ConnectivityProvider with two broadcast receivers, one taking availability listeners
 * and one taking type-change listeners. Registration creates fresh receivers and registers both
 * for the same intent action, while unregistration detaches them from the Context and clears the
 * fields. Listener add and remove calls pass straight through to whichever receivers currently
 * exist. Callers must therefore register first, and must re-add their listeners after every new
 * registration.
 */
package com.zennotor.vcc.android.feature.connectivity

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil

import android.content.Context
import android.content.IntentFilter

import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener

import strings.StringTable

class LivebankConnectivityProvider : ConnectivityProvider {
    private var availabilityBroadcaster: ConnectivityAvailabilityBroadcastReceiver? = null
    private var connectionTypeBroadcaster: ConnectivityTypeChangedBroadcastReceiver? = null

    /**
     * Each call builds new receiver instances, so listeners attached to receivers from an earlier
     * registration are not carried over.
     */
    override fun registerConnectivityReceivers(context: Context) {
        availabilityBroadcaster = ConnectivityAvailabilityBroadcastReceiver()
        connectionTypeBroadcaster = ConnectivityTypeChangedBroadcastReceiver()

        val connectionChangeAction = StringTable.get(54426)

        // Both receivers are registered for the same action string, so one matching broadcast
        // reaches both of them.
        BroadcastUtil.registerSecureReceiver(context, availabilityBroadcaster, IntentFilter(connectionChangeAction))
        BroadcastUtil.registerSecureReceiver(context, connectionTypeBroadcaster, IntentFilter(connectionChangeAction))
    }

    /**
     * Pass the same Context that was given to registerConnectivityReceivers. Nulling the fields
     * afterwards turns later add and remove calls into no-ops.
     */
    override fun unregisterConnectivityReceivers(context: Context) {
        context.unregisterReceiver(availabilityBroadcaster)
        context.unregisterReceiver(connectionTypeBroadcaster)
        availabilityBroadcaster = null
        connectionTypeBroadcaster = null
    }

    /**
     * When no receiver exists, as before registration or after unregistration, the listener is
     * silently ignored.
     */
    override fun addConnectivityAvailabilityListener(listener: ConnectivityAvailabilityListener) {
        availabilityBroadcaster?.addListener(listener)
    }

    override fun addConnectivityTypeChangedListener(listener: ConnectivityTypeChangeListener) {
        connectionTypeBroadcaster?.addListener(listener)
    }

    override fun removeConnectivityAvailabilityListener(listener: ConnectivityAvailabilityListener) {
        availabilityBroadcaster?.removeListener(listener)
    }

    override fun removeConnectivityTypeChangedListener(listener: ConnectivityTypeChangeListener) {
        connectionTypeBroadcaster?.removeListener(listener)
    }
}
