package com.zennotor.vcc.android.receivers.listeners

/**
 * Told when the network becomes available, and (after a short delay) when it is lost.
 */
interface ConnectivityAvailabilityListener : BaseEventListener {
    fun notifyConnectionAvailable()

    fun notifyConnectionUnavailable()
}
