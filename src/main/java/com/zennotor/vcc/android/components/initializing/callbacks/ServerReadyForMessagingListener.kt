package com.zennotor.vcc.android.components.initializing.callbacks

/**
 * Told when the server starts or stops accepting chat messages (customer party initialized,
 * channels reconnecting, interaction closing).
 */
interface ServerReadyForMessagingListener {
    fun onServerReadyForMessaging()
    fun onServerNotReadyForMessaging()
}
