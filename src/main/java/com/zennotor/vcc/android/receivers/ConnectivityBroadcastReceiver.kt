/*
 * Base receiver that reads the active network on every broadcast and routes to one of two subclass
 * hooks. The lost hook runs when there is no active network, or when it is not both available and
 * connected. Otherwise the type-changed hook gets that network. It also keeps the typed listener
 * list that subclasses walk when notifying.
 */
package com.zennotor.vcc.android.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener
import StringResources.StringTable

abstract class ConnectivityBroadcastReceiver<T : BaseEventListener> : BaseBroadcastReceiver() {

    /**
     * Listeners stay in insertion order and duplicates are allowed, so a listener added twice is
     * notified twice, and each remove drops only one entry.
     */
    internal var stateListeners: ArrayList<T> = ArrayList()

    abstract fun cleanup()
    internal abstract fun notifyConnectionLost()

    internal abstract fun notifyConnectionTypeChanged(currentConnection: NetworkInfo)

    private fun checkConnectivity(context: Context) {
        Timber.d(StringTable.get(24295))

        val connectivityManager = context.getSystemService(StringTable.get(24296)) as ConnectivityManager
        val currentNetwork = connectivityManager.activeNetworkInfo

        if (currentNetwork == null) {
            Timber.d(StringTable.get(24297))
            notifyConnectionLost()
        } else {
            Timber.d(StringTable.get(24298))
            // Example: a network that is available but still connecting fails this check and is
            // reported as lost.
            if (currentNetwork.isAvailable && currentNetwork.isConnected) {
                Timber.d(StringTable.get(24299), currentNetwork.type)
                notifyConnectionTypeChanged(currentNetwork)
            } else {
                Timber.d(StringTable.get(24300))
                notifyConnectionLost()
            }
        }
    }

    /**
     * Erasure means the cast is not checked here, so a listener of the wrong type is stored and
     * only fails when a subclass calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun addListener(listener: BaseEventListener) = stateListeners.add(listener as T)

    override fun clearListeners() {
        stateListeners.clear()
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The intent is ignored, because state is read fresh from ConnectivityManager each time.
        checkConnectivity(context)
    }

    override fun removeListener(listener: BaseEventListener) = stateListeners.remove(listener)
}
