/*
 * Turns each connectivity broadcast into a connection type for its listeners. The active network's
 * type gives WIFI or MOBILE, any other type gives OTHER, and a lost connection gives NONE. Reports
 * go out at once and no work is held pending, so cleanup only resets broadcast state and
 * listeners.
 */
package com.zennotor.vcc.android.receivers

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener

class ConnectivityTypeChangedBroadcastReceiver @Inject constructor() : ConnectivityBroadcastReceiver<ConnectivityTypeChangeListener>() {

    private fun notifyCurrentConnectionType(currentConnection: NetworkInfo) {
        stateListeners.forEach { listener ->
            listener.notifyCurrentConnectionType(when {
                currentConnection.type == ConnectivityManager.TYPE_WIFI -> ConnectivityTypeChangeListener.ConnectionType.WIFI
                currentConnection.type == ConnectivityManager.TYPE_MOBILE -> ConnectivityTypeChangeListener.ConnectionType.MOBILE
                else -> ConnectivityTypeChangeListener.ConnectionType.OTHER
            })
        }
    }

    override fun cleanup() {
        clearAbortBroadcast()
        clearListeners()
    }

    override fun notifyConnectionLost() {
        stateListeners.forEach { listener ->
            listener.notifyCurrentConnectionType(ConnectivityTypeChangeListener.ConnectionType.NONE)
        }
    }

    override fun notifyConnectionTypeChanged(currentConnection: NetworkInfo) {
        notifyCurrentConnectionType(currentConnection)
    }
}
