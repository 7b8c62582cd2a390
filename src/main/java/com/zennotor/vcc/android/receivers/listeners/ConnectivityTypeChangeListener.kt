package com.zennotor.vcc.android.receivers.listeners

/**
 * Told the type of the current connection on every connectivity change.
 */
interface ConnectivityTypeChangeListener : BaseEventListener {
    enum class ConnectionType {
        WIFI,
        MOBILE,
        OTHER,
        NONE
    }

    fun notifyCurrentConnectionType(connectionType: ConnectionType)
}
