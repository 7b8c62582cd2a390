package com.zennotor.vcc.shared.logging

/**
 * Sets up the logging trees (logcat, file, remote) from the configuration.
 */
interface ILoggingManager {
    /**
     * Plants the trees; the remote settings, once they arrive, adjust their levels.
     */
    fun init()

    /**
     * Drops the trees.
     */
    fun clearAll()
}
