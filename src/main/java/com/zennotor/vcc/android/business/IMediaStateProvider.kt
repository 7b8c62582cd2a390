package com.zennotor.vcc.android.business

/**
 * Reports the client's device state (camera, microphone, Wi-Fi) to the server.
 */
interface IMediaStateProvider {
    /**
     * Starts following the client's camera, microphone and network and reports their changes.
     */
    fun init()

    /**
     * Reports the whole current state again (the server asked for it, or the configuration changed).
     */
    fun notifyConfigurationChanged()
}
