/*
 * Contract for watching network connectivity: an implementation registers its receivers against a
 * Context, lets callers add or remove availability and type-change listeners, and later
 * unregisters with a Context. In LivebankConnectivityProvider, listener calls only take effect
 * between register and unregister.
 */
package com.zennotor.vcc.android.feature.connectivity

import android.content.Context

import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener

interface ConnectivityProvider {
    fun registerConnectivityReceivers(context: Context)

    fun unregisterConnectivityReceivers(context: Context)

    fun addConnectivityAvailabilityListener(listener: ConnectivityAvailabilityListener)

    fun addConnectivityTypeChangedListener(listener: ConnectivityTypeChangeListener)

    fun removeConnectivityAvailabilityListener(listener: ConnectivityAvailabilityListener)

    fun removeConnectivityTypeChangedListener(listener: ConnectivityTypeChangeListener)
}
