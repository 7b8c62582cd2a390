package com.zennotor.vcc.shared.communication

/**
 * Receives the server's callbacks (CallbackDTO frames on the callback channel) and turns them into
 * interaction events.
 */
interface ICallbackEventsProvider {
    /**
     * Opens the callback channel and starts dispatching the callbacks that arrive on it.
     */
    fun initializeCallback()

    /**
     * Closes the callback channel; no callback is dispatched afterwards.
     */
    fun close()
}
